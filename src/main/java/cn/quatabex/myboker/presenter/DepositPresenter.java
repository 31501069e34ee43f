/*
 * Handles two paid actions, the deposit and a member card, through one private send method. send
 * adds the shared member and payment keys and issues the request with ServiceCall. pay and
 * payCards put only their own keys (Money, plus MemberTypeID for a card) before delegating.
 * initPayData separately asks GetPayDeposit for the figures and shows amount and deposit. In send,
 * payWay picks how a successful reply reaches the view: 1 reads a saved balance, while 3 and every
 * other value parse a WxPayPostResultBean for different view methods.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.bean.WxPayPostResultBean;
import cn.quatabex.myboker.presenter.contract.DepositContract;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.WxPayResultView;

import java.util.HashMap;

/**
 * Presenter of paying the deposit (PayDeposit) or a member card (BuyMemberCard).
 * WxPayResultView's effects: showWxAmount is the balance payment done, showWxResult the
 * WeChat prepay, showWxResultError Alipay's order string.
 */
public class DepositPresenter implements DepositContract {
    private WxPayResultView view;

    public DepositPresenter(WxPayResultView view) {
        this.view = view;
    }

    @Override
    public void initPayData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        // The reply is read as MyMoneyBagsResultBean, the same bean as the wallet request.
        ServiceCall.call("GetPayDeposit", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                if (ServiceCall.succeeded(result)) {
                    MyMoneyBagsResultBean.DataBean data = SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData();
                    view.showWxAmounts(data.getAmount(), data.getDeposit());
                }
            }
        });
    }

    @Override
    public void pay(int payWay, double payMoney, double balance, int payChannel) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("Money", payMoney);
        send("PayDeposit", param, payWay, payChannel);
    }

    @Override
    public void payCards(int payWay, double price, double balance, int payChannel, int memberTypeId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("Money", price);
        param.put("MemberTypeID", memberTypeId);
        send("BuyMemberCard", param, payWay, payChannel);
    }

    /**
     * The caller's map is extended in place, so each call needs a fresh map, as pay and payCards
     * build one.
     */
    private void send(String method, HashMap<String, Object> param, final int payWay, int payChannel) {
        param.put("MemberID", ServiceCall.userId());
        param.put("PayWay", payWay);
        // payChannel travels as PayType, beside PayWay.
        param.put("PayType", payChannel);
        view.showLoading();
        ServiceCall.call(method, param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // Loading ends before the success check, so a failed reply's only visible effect
                // here is the hidden indicator.
                view.hideLoading();
                if (!ServiceCall.succeeded(result)) {
                    return;
                }
                // Example: payWay 1 ends in showWxAmount with the balance; 3 ends in showWxResult;
                // 2 or any other value ends in showWxResultError.
                if (payWay == 1) {
                    view.showWxAmount(ServiceCall.savedBalance(result));
                } else if (payWay == 3) {
                    view.showWxResult(SoapService.parseResult(result, WxPayPostResultBean.class));
                } else {
                    view.showWxResultError(SoapService.parseResult(result, WxPayPostResultBean.class));
                }
            }
        });
    }
}
