package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.BorrowPayResultBean;
import cn.quatabex.myboker.bean.BuyPayResultBean;
import cn.quatabex.myboker.bean.WxPayPostResultBean;

/**
 * Payment screen covering buy, borrow and Wx results, plus a numeric showPayStatus, a loading
 * dialog and a retry state.
 */
public interface PayView {

    void closeLoadingDialog();

    void hideLoading();

    void showPayAmounts(double discountTotal, double amountRecarge);

    void showBuyPayResult(double total, BuyPayResultBean dataBean);

    void showPayStatus(int status);

    void showBorrowPayResult(BorrowPayResultBean model);

    void showWxPayResult(WxPayPostResultBean resultBean);

    void showWxPayError(WxPayPostResultBean resultBean);

    void openLoadingDialog();

    void showRetry();

}
