package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.UpdataAmountBooksBean;

/**
 * Book amount screen with loading, loading dialog, empty and retry states.
 */
public interface AmountBooksView {

    void showLoading();

    void openLoadingDialog();

    void closeLoadingDialog();

    void showAmountBooks(UpdataAmountBooksBean.DataBean dataBean);

    void showEmpty();

    void showRetry();

}
