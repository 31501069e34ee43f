/*
 * Callbacks for the returnable-books list: the reply, the end of a refresh, and a login prompt.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.ReturnBooksResultBean;

/**
 * 可还书列表
 */
public interface ReturnBooksView {
    void onBooksLoaded(ReturnBooksResultBean returnBooksResultBean);

    void onRefreshFinished();

    void onLoginRequired();
}
