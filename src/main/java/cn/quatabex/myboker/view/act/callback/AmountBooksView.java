package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.UpdataAmountBooksBean;

/**
 * Book amount screen with loading, refresh, empty and retry states.
 */
public interface AmountBooksView {

    void showLoading();

    void hideLoading();

    void showRefresh();

    void showAmountBooks(UpdataAmountBooksBean.DataBean dataBean);

    void showEmpty();

    void showRetry();

}
