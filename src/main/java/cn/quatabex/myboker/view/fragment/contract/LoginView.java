package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.PhoneLoginResultBean;

/**
 * 登录界面
 */
public interface LoginView {
    void onLoginSuccess(PhoneLoginResultBean.DataBean dataBean);

    void startCountDown();

    void hideProgress();

    /**
     * The WeChat or QQ account is bound to no member yet: go on to binding a phone.
     */
    void bindOtherLogin(String openId, String iconUrl, String nickName);

    void showProgress();
}
