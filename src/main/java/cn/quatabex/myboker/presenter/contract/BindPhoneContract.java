package cn.quatabex.myboker.presenter.contract;

/**
 * 绑定手机号: sends an SMS code to the new number, then binds it with that code.
 */
public interface BindPhoneContract {

    void bindPhone(String phone, String code);

    void sendCode(String phone);
}
