/*
 * Callbacks for a friend's info screen: the friend record, a successful add, a loading indicator,
 * and the start and end of a request.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;

/**
 * 好友信息页面 (AddGoodFriendInfoFragment).
 */
public interface AddFriendView {
    void onAddFriendSuccess();

    void onGetFriendInfo(ScanCodeAddFriendResultBean scanCodeAddFriendResultBean);

    void showLoading();

    void hideLoading();

    void onRequestStart();

    void onRequestEnd();

    /**
     * The member could not be found.
     */
    void handleFinish();
}
