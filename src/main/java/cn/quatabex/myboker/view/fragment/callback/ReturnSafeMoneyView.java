/*
 * Callbacks for the deposit screen: the wallet data once loaded, a loading indicator, and the
 * result bean when a return fails.
 */
package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;

/**
 * Deposit screen.
 */
public interface ReturnSafeMoneyView {
    void onReturnFailed(FaildResultBean bean);
    void showLoading();
    void hideLoading();
    void onDepositLoaded(MyMoneyBagsResultBean.DataBean data);
}
