/*
 * Sends a verification code to a phone number, then binds a third-party login identity to that
 * number through the Member service. Both methods show loading, fill the shared paramMap and pass
 * its JSON to post, which signs and sends the request. Each callback hides loading before reading
 * the reply. No stored user id is read. A successful bind passes the returned member data to the
 * view.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.presenter.contract.BindOtherLoginContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.BindOtherLoginView;

import java.util.HashMap;

/**
 * Presenter for binding a WeChat/QQ account to a phone: sends the SMS code (SendMobileCode) and
 * binds (BindOtherLogin). The member of that phone, new or existing, comes back logged in.
 */
public class BindOtherLoginPresenter implements BindOtherLoginContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    BindOtherLoginView view;

    public BindOtherLoginPresenter(BindOtherLoginView view) {
        this.view = view;
    }

    @Override
    public void sendPhoneCode(String phone) {
        view.showLoading();
        paramMap.clear();
        paramMap.put("Mobile", phone);
        // 3: a code for binding, for a member's phone or a new one
        paramMap.put("CodeType", 3);
        // This post takes a finished JSON string, so paramMap is serialized here at the call site.
        post("SendMobileCode", JsonUtil.toJson(paramMap), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                GetPhoneYanResultBean bean = result == null ? null : SoapService.parseResult(result, GetPhoneYanResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess()) {
                    ToastUtils.show(MybokerApplication.context, "验证码已发送");
                    // The countdown starts only after the server accepts the send, so a failed
                    // send does not start it.
                    view.startCountDown();
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    @Override
    public void bindOtherLogin(String phone, String openId, String code, boolean isWx, String iconUrl, String nickName) {
        view.showLoading();
        paramMap.clear();
        paramMap.put("Mobile", phone);
        paramMap.put("MobileCode", code);
        paramMap.put("OpenID", openId);
        // 1 微信, 2 QQ
        paramMap.put("LoginType", isWx ? 1 : 2);
        paramMap.put("HeadImgUrl", iconUrl);
        paramMap.put("NickName", nickName);
        post("BindOtherLogin", JsonUtil.toJson(paramMap), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                PhoneLoginResultBean bean = result == null ? null : SoapService.parseResult(result, PhoneLoginResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess() && bean.getData() != null) {
                    view.onLoginSuccess(bean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    /**
     * Builds the signature, replaces the single jsonParamStr entry and calls the Member endpoint
     * with the given callback.
     */
    private void post(String method, String paramJson, SoapService.SoapCallback callback) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", paramJson);
        SoapService.callService("https://t.server.example/Member.asmx", method, jsonParams, signature, callback);
    }
}
