package cn.quatabex.myboker.presenter.contract;

/**
 * 好友信息: a member's page (friendId is a member id or a scanned code; all their posts when
 * allShares, else the latest one) and following or unfollowing him.
 */
public interface AddFriendContract {
    void scanCodeAddFriend(String friendId, boolean allShares);

    /**
     * relationStatus 1 (followed) unfollows, any other follows.
     */
    void attentionAction(int memberId, int relationStatus);
}
