package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;

import java.util.List;

/**
 * 关注好友页面: search results, my account name and the loading dialog.
 */
public interface FriendSearchView {
    void showSearchResult(List<QuanZiSearchFriendResultBean.DataBean> dataBean);

    void showLoading();

    void hideLoading();

    void showNickName(String nickName);
}
