/*
 * Binds or unbinds a payout account through ServiceCall, a helper in the same package. Each method
 * puts the request into a fresh map and shows loading. The callback hides loading, then does more
 * only when ServiceCall.succeeded accepts the reply. In that case it parses the reply and picks
 * one of two view callbacks from the account type it was given.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.presenter.contract.IBindPayPresenter;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.FailureView;

import java.util.HashMap;

/**
 * Presenter of binding (BindPayAccount) and unbinding (UnbindPayAccount) the withdrawal account.
 * FailureView's callbacks are the four successes: showFailure WeChat bound, showFailureDetail
 * Alipay bound, showFailureTip WeChat unbound, showFailureDialog Alipay unbound.
 */
public class BindPayPresenter implements IBindPayPresenter {
    private FailureView view;

    public BindPayPresenter(FailureView view) {
        this.view = view;
    }

    @Override
    public void unbindPayAccount(final int bindPayWayType) {
        // A fresh map is built per call; the presenter keeps no request state of its own.
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("Type", bindPayWayType);
        view.showLoading();
        ServiceCall.call("UnbindPayAccount", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    // The reply is parsed only after succeeded accepts it, and the bean is passed
                    // on without a null check.
                    FaildResultBean bean = SoapService.parseResult(result, FaildResultBean.class);
                    // Type 1 goes to showFailureTip; any other value goes to showFailureDialog.
                    if (bindPayWayType == 1) {
                        view.showFailureTip(bean);
                    } else {
                        view.showFailureDialog(bean);
                    }
                }
            }
        });
    }

    @Override
    public void bindPayAccount(String account, String realName, final int bindPayWayType) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("Account", account);
        param.put("RealName", realName);
        param.put("Type", bindPayWayType);
        view.showLoading();
        ServiceCall.call("BindPayAccount", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    FaildResultBean bean = SoapService.parseResult(result, FaildResultBean.class);
                    // Type 2 goes to showFailure; any other value goes to showFailureDetail.
                    if (bindPayWayType == 2) {
                        view.showFailure(bean);
                    } else {
                        view.showFailureDetail(bean);
                    }
                }
            }
        });
    }
}
