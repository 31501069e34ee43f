/*
 * Callbacks for a friend's detail screen: the member record found, a successful follow, the start,
 * end or empty outcome of loading, and the refresh spinner.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;

/**
 * 好友更多动态页面 (FriendsMoreActionalFragment).
 */
public interface AddFriendView {
    void onFollowSuccess();

    void onFriendInfoLoaded(ScanCodeAddFriendResultBean result);

    void onLoadStart();

    /**
     * The member could not be found.
     */
    void onLoadEmpty();

    void hideRefreshing();

    void showRefreshing();

    void onLoadComplete();
}
