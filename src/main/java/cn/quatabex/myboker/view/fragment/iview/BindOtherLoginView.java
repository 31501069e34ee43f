/*
 * Callbacks for binding a phone to a third-party login: the logged-in member record, the code
 * countdown, and a loading indicator.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.PhoneLoginResultBean;

/**
 * 第三方登录绑定手机号界面
 */
public interface BindOtherLoginView {
    void onLoginSuccess(PhoneLoginResultBean.DataBean dataBean);

    void startCountDown();

    void showLoading();

    void hideLoading();
}
