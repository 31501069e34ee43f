/*
 * sendPhoneCode comes first; bindOtherLogin then passes that SMS code with the platform profile.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 第三方登录绑定手机号
 */
public interface BindOtherLoginContract {
    void sendPhoneCode(String phone);

    void bindOtherLogin(String phone, String openId, String code, boolean isWx, String iconUrl, String nickName);
}
