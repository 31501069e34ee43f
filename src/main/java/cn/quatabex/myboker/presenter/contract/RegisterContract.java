package cn.quatabex.myboker.presenter.contract;

/**
 * 注册: SMS code and registration with an optional inviter's phone.
 */
public interface RegisterContract {
    void sendRegisterCode(String phone);

    void register(String phone, String code, String invitePhone);
}
