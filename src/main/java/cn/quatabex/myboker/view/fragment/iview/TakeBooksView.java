package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.TakeBooksResultBean;

/**
 * Detail of one bought book, signed for at the bookcase.
 */
public interface TakeBooksView {
    void onTakeBooksResult(TakeBooksResultBean result);
    void onRequestStart();
    void onRequestEnd();
    void hideLoading();
    void onSubmitFailed(FaildResultBean bean);
    void onEmpty();
    void showLoading();
}
