package cn.quatabex.myboker.presenter.contract;

/**
 * 关注好友: shows my own account name and searches all members by nick name or phone.
 */
public interface FriendSearchContract {
    void loadAccountName();

    void searchFriend(String nickName);
}
