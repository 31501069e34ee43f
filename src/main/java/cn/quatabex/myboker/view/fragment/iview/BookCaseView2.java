package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.ReturnBooksResultBean;

/**
 * 可还书列表
 */
public interface BookCaseView2 {
    void onBooksLoaded(ReturnBooksResultBean returnBooksResultBean);

    void onRefreshFinished();

    void onLoginRequired();
}
