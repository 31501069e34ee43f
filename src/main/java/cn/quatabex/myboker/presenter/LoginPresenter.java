/*
 * Drives the login page through three requests to the member service: sending an SMS code, logging
 * in with phone and code, and logging in with a WeChat or QQ openId. Each method fills the shared
 * paramMap, and post wraps its JSON in the shared jsonParams under "jsonParamStr" with a fresh
 * signature. Every callback hides the progress view first. A null or unparsable reply becomes a
 * network-error toast, and a successful login hands the returned member data to the view.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.presenter.contract.LoginContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.LoginView;

import java.util.HashMap;

/**
 * Presenter for login: sends the SMS code (SendMobileCode), logs in by phone and code
 * (MobileLogin) or by a WeChat/QQ account (OtherLogin).
 */
public class LoginPresenter implements LoginContract {
    /**
     * Reused across requests; post clears it before each call so no key from an earlier request is
     * sent again.
     */
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    @Override
    public void sendSmsCode(String phone) {
        view.showProgress();
        paramMap.clear();
        paramMap.put("Mobile", phone);
        // 1: a code for logging in, so the phone must belong to a member
        paramMap.put("CodeType", 1);
        post("SendMobileCode", JsonUtil.toJson(paramMap), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideProgress();
                LogUtil.debug("LoginPresenter", "===SendMobileCode===" + result);
                GetPhoneYanResultBean bean = result == null ? null : SoapService.parseResult(result, GetPhoneYanResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess()) {
                    ToastUtils.show(MybokerApplication.context, "验证码已发送");
                    // The countdown starts only after the server accepted the request, so a
                    // refused request does not start it.
                    view.startCountDown();
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    @Override
    public void loginByPhone(String phone, String code) {
        view.showProgress();
        paramMap.clear();
        paramMap.put("Mobile", phone);
        paramMap.put("MobileCode", code);
        post("MobileLogin", JsonUtil.toJson(paramMap), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideProgress();
                PhoneLoginResultBean bean = result == null ? null : SoapService.parseResult(result, PhoneLoginResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess() && bean.getData() != null) {
                    view.onLoginSuccess(bean.getData());
                } else {
                    //登录失败
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    /**
     * Only openId and the platform are sent. iconUrl and nickName are kept for the binding step,
     * which is why they are final and captured by the callback.
     */
    @Override
    public void loginByOtherPlatform(final String openId, final String iconUrl, final String nickName, boolean isWx) {
        view.showProgress();
        paramMap.clear();
        paramMap.put("OpenID", openId);
        // 1 微信, 2 QQ
        paramMap.put("LoginType", isWx ? 1 : 2);
        post("OtherLogin", JsonUtil.toJson(paramMap), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideProgress();
                PhoneLoginResultBean bean = result == null ? null : SoapService.parseResult(result, PhoneLoginResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess() && bean.getData() != null) {
                    view.onLoginSuccess(bean.getData());
                } else {
                    // No member has this account yet: bind it to a phone number.
                    view.bindOtherLogin(openId, iconUrl, nickName);
                }
            }
        });
    }

    private void post(String method, String paramJson, SoapService.SoapCallback callback) {
        // A new signature is built for every request, before the parameters are replaced.
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", paramJson);
        SoapService.callService("https://t.server.example/Member.asmx", method, jsonParams, signature, callback);
    }
}
