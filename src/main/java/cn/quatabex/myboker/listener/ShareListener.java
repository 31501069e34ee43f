/*
 * Share-result listener for the share library that shows a toast through the application context
 * on success, failure and cancel; the platform and the throwable are not used.
 */
package cn.quatabex.myboker.listener;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.util.ToastUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Tells the user how a share ended.
 */
public class ShareListener implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.show(MybokerApplication.context, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.show(MybokerApplication.context, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.show(MybokerApplication.context, "分享已取消");
    }
}
