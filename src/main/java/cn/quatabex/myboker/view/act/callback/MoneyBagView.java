/*
 * View callbacks for a money bag screen. The bag summary and the amount records arrive separately,
 * and records can also arrive as a further batch. There are also loading, empty and refresh
 * states.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.AmountDetailRecordsResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;

public interface MoneyBagView {
    void showLoading();

    void hideLoading();

    void showAmountRecords(AmountDetailRecordsResultBean dataBean);

    void showMoneyBag(MyMoneyBagsResultBean.DataBean dataBean);

    void showAmountRecordsMore(AmountDetailRecordsResultBean dataBean);

    void showEmpty();

    void showRefresh();
}
