package cn.quatabex.myboker.presenter.contract;

/**
 * 登录: SMS code, phone login and a WeChat or QQ sign-in.
 */
public interface LoginContract {
    void sendSmsCode(String phone);

    void loginByPhone(String phone, String code);

    /**
     * Logs in the member bound to this WeChat or QQ account; an account bound to nobody goes to
     * the bind screen.
     */
    void loginByOtherPlatform(String openId, String iconUrl, String nickName, boolean isWx);
}
