/*
 * Callbacks for the saved-book-money screen: the loaded amount data, and the refresh spinner
 * starting and stopping.
 */
package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.SaveBookMoneyResultBean;

/**
 * 已省书钱页
 */
public interface SaveBookMoneyView {
    void onMoneyLoaded(SaveBookMoneyResultBean.DataBean data);

    void showRefreshing();

    void hideRefreshing();
}
