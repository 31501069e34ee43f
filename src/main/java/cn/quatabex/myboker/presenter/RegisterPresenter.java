/*
 * Handles phone registration in two steps. sendRegisterCode asks for an SMS code of type 2 and
 * starts the view's countdown only on success. register sends the phone, the code and the
 * inviter's phone, and on success passes the returned login data to onLoginSuccess. Both fill
 * paramMap, turn it into JSON and go through post, which adds jsonParamStr and a new signature. A
 * missing or unparsable reply shows the generic network toast, and a refusal shows the server's
 * message.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.presenter.contract.RegisterContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.RegisterView;

import java.util.HashMap;

/**
 * Presenter for registration: sends the SMS code (SendMobileCode) and registers the phone
 * (MemberRegister). The new member comes back logged in.
 */
public class RegisterPresenter implements RegisterContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    RegisterView view;

    public RegisterPresenter(RegisterView view) {
        this.view = view;
    }

    @Override
    public void sendRegisterCode(String phone) {
        paramMap.clear();
        paramMap.put("Mobile", phone);
        // 2: a code for registering, so the phone must not belong to a member yet
        paramMap.put("CodeType", 2);
        post("SendMobileCode", JsonUtil.toJson(paramMap), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // result is checked for null before parsing, so a missing reply falls into the
                // network-error branch.
                GetPhoneYanResultBean bean = result == null ? null : SoapService.parseResult(result, GetPhoneYanResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess()) {
                    ToastUtils.show(MybokerApplication.context, "验证码已发送");
                    // The countdown starts only after a successful send, so after a failure the
                    // user can ask again at once.
                    view.startCountDown();
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    @Override
    public void register(String phone, String code, String invitePhone) {
        paramMap.clear();
        paramMap.put("Mobile", phone);
        paramMap.put("MobileCode", code);
        // invitePhone is passed as given, with no check here.
        paramMap.put("InviteMobile", invitePhone);
        post("MemberRegister", JsonUtil.toJson(paramMap), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                PhoneLoginResultBean bean = result == null ? null : SoapService.parseResult(result, PhoneLoginResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess() && bean.getData() != null) {
                    ToastUtils.show(MybokerApplication.context, "注册成功");
                    view.onLoginSuccess(bean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    /**
     * Builds a new signature for each call and replaces jsonParams' single entry before the
     * service call.
     */
    private void post(String method, String paramJson, SoapService.SoapCallback callback) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", paramJson);
        SoapService.callService("https://t.server.example/Member.asmx", method, jsonParams, signature, callback);
    }
}
