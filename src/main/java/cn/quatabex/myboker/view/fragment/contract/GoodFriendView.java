/*
 * Callbacks for the friend list: the friends a search returned, and the state of the refresh
 * spinner.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;

import java.util.List;

/**
 * 我的好友页面.
 */
public interface GoodFriendView {
    void onSearchResult(List<QuanZiSearchFriendResultBean.DataBean> data);

    void hideRefreshing();

    void showRefreshing();
}
