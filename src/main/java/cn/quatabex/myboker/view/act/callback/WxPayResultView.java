/*
 * View callbacks for a Wx payment result: success or error beans, a single amount or a recharge
 * total with an amount, and loading toggles.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.WxPayPostResultBean;

public interface WxPayResultView {

    void hideLoading();

    void showWxResult(WxPayPostResultBean resultBean);

    void showWxAmount(double amount);

    void showLoading();

    void showWxResultError(WxPayPostResultBean resultBean);

    void showWxAmounts(double rechargeTotal, double amount);


}
