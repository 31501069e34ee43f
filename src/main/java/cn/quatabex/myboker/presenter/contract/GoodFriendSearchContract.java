package cn.quatabex.myboker.presenter.contract;

/**
 * 我的好友: the members I follow, all of them for an empty key, else those whose nick name or
 * phone holds it.
 */
public interface GoodFriendSearchContract {
    void searchFriends(String nickName);
}
