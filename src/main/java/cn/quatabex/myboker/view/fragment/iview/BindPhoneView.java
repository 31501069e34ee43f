package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.FaildResultBean;

public interface BindPhoneView {

    void onBindSuccess(FaildResultBean faildResultBean);

    void showLoading();

    /**
     * The code was sent: the get-code label counts down.
     */
    void startCountDown();

    void cancelCountDown();

    void hideLoading();
}
