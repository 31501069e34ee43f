/*
 * Callbacks for the list of stored books: the books, the refresh spinner, and a jump to the login
 * screen.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.MyStorageBookBean;

import java.util.List;

/**
 * List of the member's stored books.
 */
public interface MyStoragedView {

    void showBooks(List<MyStorageBookBean.DataBean> list);

    void stopRefresh();

    void startRefresh();

    void jumpToLogin();
}
