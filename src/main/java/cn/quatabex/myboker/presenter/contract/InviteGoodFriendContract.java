/*
 * One call with no arguments that fetches the member's invite code.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 邀请好友：我的邀请码
 */
public interface InviteGoodFriendContract {
    void getInviteCode();
}
