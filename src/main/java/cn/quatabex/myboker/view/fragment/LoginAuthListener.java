package cn.quatabex.myboker.view.fragment;

import cn.quatabex.myboker.util.ToastUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * WeChat/QQ sign-in of LoginFragment: the platform's profile (uid, name, iconurl) goes to the
 * presenter, which logs in the member bound to that account.
 */
class LoginAuthListener implements UMAuthListener {
    final LoginFragment fragment;

    LoginAuthListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        String openId = data.get("uid");
        String nickName = data.get("name");
        String iconUrl = data.get("iconurl");
        fragment.presenter.loginByOtherPlatform(openId, iconUrl, nickName, fragment.wxLogin);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtils.show(fragment.context, "授权失败：" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtils.show(fragment.context, "取消授权");
    }
}
