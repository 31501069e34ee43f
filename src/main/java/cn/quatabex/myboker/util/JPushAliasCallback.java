/*
 * Receives the JPush result of an alias request and logs it. On the result code that the log calls
 * a timeout, it schedules a retry by posting the alias back to the handler of the UserManager it
 * was built with, but only while a network is connected.
 */
package cn.quatabex.myboker.util;

import cn.jpush.android.api.TagAliasCallback;
import cn.quatabex.myboker.MybokerApplication;

import java.util.Set;

/**
 * JPush别名回调
 */
class JPushAliasCallback implements TagAliasCallback {
    final UserManager helper;

    JPushAliasCallback(UserManager userManager) {
        this.helper = userManager;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        switch (responseCode) {
            case 0:
                LogUtil.info("JPushUtils", "Set  alias success");
                break;
            case 6002:
                LogUtil.info("JPushUtils", "Failed to set alias due to timeout. Try again after 10s.");
                if (UserManager.isNetworkConnected(MybokerApplication.context)) {
                    // The retry message has what code 1001 and the rejected alias as its object,
                    // and is delivered after 10,000 ms on the handler's own thread.
                    helper.handler.sendMessageDelayed(helper.handler.obtainMessage(1001, alias), 10000L);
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
