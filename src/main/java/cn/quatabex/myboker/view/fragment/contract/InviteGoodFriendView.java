/*
 * Callbacks for the invite screen: a text message, a progress indicator, and the invite number.
 */
package cn.quatabex.myboker.view.fragment.contract;

/**
 * 邀请好友页
 */
public interface InviteGoodFriendView {
    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void setInviteNumber(String invite_number);
}
