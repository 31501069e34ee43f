/*
 * Callbacks for the books waiting in a bookcase: the list reply, two loading indicators (a view
 * and a dialog), the result of taking the books, and an auth-required signal.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.TakeBooksResultBean;

/**
 * The bought books waiting in a bookcase.
 */
public interface TakeBooksView {
    void showTakeBooks(TakeBooksResultBean result);
    void hideLoading();
    void onAuthRequired();
    void closeLoadingDialog();
    void onTakeSuccess(FaildResultBean bean);
    void showLoading();
    void openLoadingDialog();
}
