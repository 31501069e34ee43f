/*
 * Binds a new phone number to the stored member in two steps through the Member service. sendCode
 * requests a code for the number, then bindPhone submits the number with that code. Both fill the
 * shared paramMap, and post serializes it, signs the request and sends it. The view's countdown
 * starts when a code is sent and is cancelled when the bind succeeds.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.presenter.contract.BindPhoneContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.BindPhoneView;

import java.util.HashMap;

/**
 * 绑定手机号: SendBindMobileCode sends a code to the new number, BindMobile binds the number with
 * that code.
 */
public class BindPhonePresenter implements BindPhoneContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    private BindPhoneView view;

    public BindPhonePresenter(BindPhoneView view) {
        this.view = view;
    }

    @Override
    public void sendCode(String phone) {
        // Sending a code shows no loading state; only bindPhone shows one.
        paramMap.clear();
        // MemberID is -1 when no user is stored, and it is sent unchecked.
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("Mobile", phone);
        post("SendBindMobileCode", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                } else {
                    // The server's msg is toasted whether the send succeeded or not; only success
                    // starts the countdown.
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                    if (bean.isSuccess()) {
                        view.startCountDown();
                    }
                }
            }
        });
    }

    @Override
    public void bindPhone(String phone, String code) {
        paramMap.clear();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("Mobile", phone);
        paramMap.put("MobileCode", code);
        view.showLoading();
        post("BindMobile", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                } else if (bean.isSuccess()) {
                    // The countdown is cancelled before the success callback, so the view has
                    // stopped counting by the time it handles the bind.
                    view.cancelCountDown();
                    view.onBindSuccess(bean);
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    /**
     * paramMap is serialized when post is called, so callers must finish filling it first. The
     * single jsonParamStr entry replaces any previous one.
     */
    private void post(String method, SoapService.SoapCallback callback) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", method, jsonParams, signature, callback);
    }
}
