/*
 * Receives the JPush result of a tag request and logs it. On the result code that the log calls a
 * timeout, it schedules a retry by posting the tag set back to the handler of the UserManager it
 * was built with, but only while a network is connected.
 */
package cn.quatabex.myboker.util;

import cn.jpush.android.api.TagAliasCallback;
import cn.quatabex.myboker.MybokerApplication;

import java.util.Set;

/**
 * JPush标签回调
 */
class JPushTagCallback implements TagAliasCallback {
    final UserManager helper;

    JPushTagCallback(UserManager userManager) {
        this.helper = userManager;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        switch (responseCode) {
            case 0:
                LogUtil.info("JPushUtils", "Set tag success");
                break;
            case 6002:
                LogUtil.info("JPushUtils", "Failed to set  tags due to timeout. Try again after 10s.");
                if (UserManager.isNetworkConnected(MybokerApplication.context)) {
                    // The retry message has what code 1002 and the tag set as its object, and is
                    // delivered after 10,000 ms on the handler's own thread.
                    helper.handler.sendMessageDelayed(helper.handler.obtainMessage(1002, tags), 10000L);
                } else {
                    LogUtil.info("JPushUtils", "No network");
                }
                break;
            // Any other nonzero code is only logged at error level, with no retry.
            default:
                LogUtil.error("JPushUtils", "Failed with errorCode = " + responseCode);
                break;
        }
    }
}
