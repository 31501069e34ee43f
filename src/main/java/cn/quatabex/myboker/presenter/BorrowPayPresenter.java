/*
 * Sends two member requests through ServiceCall: GetMyMoneyBags for the wallet figures and
 * BuyBorrowedBook for the purchase itself. In payOrder, payWay decides how a successful reply is
 * read. A value of 1 yields a saved balance from ServiceCall.savedBalance, 3 parses the reply as
 * WxPayPostResultBean, and any other value parses the same bean for a different view method. A
 * reply for which ServiceCall.succeeded is false ends either callback with no view change, apart
 * from hiding the loading state in payOrder.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.bean.WxPayPostResultBean;
import cn.quatabex.myboker.presenter.contract.BorrowPayContract;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.WxPayView;

import java.util.HashMap;

/**
 * Presenter of buying the book being borrowed (BuyBorrowedBook) by balance, WeChat or Alipay.
 * WxPayView's effects: showAmount is the balance payment done, showPayResult the WeChat prepay,
 * showPayError Alipay's order string.
 */
public class BorrowPayPresenter implements BorrowPayContract {
    private WxPayView view;

    public BorrowPayPresenter(WxPayView view) {
        this.view = view;
    }

    @Override
    public void loadBalance() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        ServiceCall.call("GetMyMoneyBags", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                if (ServiceCall.succeeded(result)) {
                    MyMoneyBagsResultBean.DataBean data = SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData();
                    // Both figures come from the one DataBean, Amount and Deposit in that order.
                    view.showAmounts(data.getAmount(), data.getDeposit());
                }
            }
        });
    }

    @Override
    public void payOrder(final int payWay, double payMoney, double balance, int payChannel, int quantity, long orderId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("OrderID", orderId);
        param.put("PayWay", payWay);
        // The interface's payChannel is sent under the PayType key, separate from PayWay.
        param.put("PayType", payChannel);
        param.put("Money", payMoney);
        param.put("Quantity", quantity);
        view.showLoading();
        ServiceCall.call("BuyBorrowedBook", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (!ServiceCall.succeeded(result)) {
                    return;
                }
                // Example: payWay 1 calls showAmount with savedBalance(result); payWay 3 calls
                // showPayResult; payWay 2 or any other value calls showPayError with the same bean
                // type.
                if (payWay == 1) {
                    view.showAmount(ServiceCall.savedBalance(result));
                } else if (payWay == 3) {
                    view.showPayResult(SoapService.parseResult(result, WxPayPostResultBean.class));
                } else {
                    view.showPayError(SoapService.parseResult(result, WxPayPostResultBean.class));
                }
            }
        });
    }
}
