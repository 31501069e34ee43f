/*
 * View callbacks for Wx payment: a pay result or error bean, one amount or two doubles, and
 * loading toggles.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.WxPayPostResultBean;

public interface WxPayView {

    void hideLoading();

    void showAmount(double amount);

    void showPayResult(WxPayPostResultBean resultBean);

    void showLoading();

    void showPayError(WxPayPostResultBean resultBean);

    void showAmounts(double amount, double orderID);

}
