/*
 * Callbacks for registration: the member record after login, and the start of the code countdown.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.PhoneLoginResultBean;

/**
 * 注册界面
 */
public interface RegisterView {
    void onLoginSuccess(PhoneLoginResultBean.DataBean data);

    void startCountDown();
}
