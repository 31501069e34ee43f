/*
 * Callbacks for the list of books not yet stored: a first page of books or more books, the refresh
 * and loading indicators, a request to load the first page, and a jump to login.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.MyStorageBookBean;

import java.util.List;

/**
 * List of the member's books not yet stored.
 */
public interface MyStorageView {

    void showBooks(List<MyStorageBookBean.DataBean> beans);

    void showMoreBooks(List<MyStorageBookBean.DataBean> beans);

    void stopRefreshing();

    void startRefreshing();

    void loadFirstPage();

    void jumpToLogin();

    void showLoading();

    void hideLoading();
}
