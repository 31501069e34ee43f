/*
 * Loads the wallet deposit and requests its refund. Each method builds a new parameter map with
 * the member id from ServiceCall.userId, shows loading, and passes a service name and the map to
 * ServiceCall.call. The callback hides loading and then acts only when ServiceCall.succeeded
 * accepts the reply; otherwise nothing more happens here.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.presenter.contract.ReturnSafeMoneyContract;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.fragment.callback.ReturnSafeMoneyView;

import java.util.HashMap;

/**
 * Presenter of the deposit screen: the deposit (GetMyMoneyBags) and its refund (ReturnDeposit).
 * onReturnFailed is the refund done: the screen closes and forgets the paid deposit.
 */
public class ReturnSafeMoneyPresenter implements ReturnSafeMoneyContract {
    private ReturnSafeMoneyView view;

    public ReturnSafeMoneyPresenter(ReturnSafeMoneyView view) {
        this.view = view;
    }

    @Override
    public void loadWallet() {
        // A new map for each call, instead of a shared field, so the two requests never share
        // parameters.
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        view.showLoading();
        ServiceCall.call("GetMyMoneyBags", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    // The reply is parsed here a second time to take its data for the view.
                    view.onDepositLoaded(SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData());
                }
            }
        });
    }

    @Override
    public void refundDeposit(Double deposit) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        // The boxed deposit amount is sent exactly as the caller gives it.
        param.put("Deposit", deposit);
        view.showLoading();
        ServiceCall.call("ReturnDeposit", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    // On this screen onReturnFailed receives the successful refund reply; it
                    // closes the screen and clears the paid deposit.
                    view.onReturnFailed(SoapService.parseResult(result, FaildResultBean.class));
                }
            }
        });
    }
}
