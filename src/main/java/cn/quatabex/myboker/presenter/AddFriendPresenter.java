/*
 * Loads a member's share info and sends follow changes through the Member service. Results go to
 * whichever of two unrelated view types was passed to the constructor, and each constructor sets
 * only one of infoView and moreView. Every branch tests infoView first and otherwise uses
 * moreView. scanCodeAddFriend brackets its call with start and end callbacks, then reports found
 * or empty. attentionAction toasts on failure and reports success to the set view. Both methods
 * share paramMap and jsonParams and clear them before each request.
 */
package cn.quatabex.myboker.presenter;

import android.text.TextUtils;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;
import cn.quatabex.myboker.presenter.contract.AddFriendContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.AddFriendView;

import java.util.HashMap;

/**
 * 好友信息 and 好友更多动态: a member's page with his shared readings, and following or
 * unfollowing him. It serves either of the two friend views, whichever built it.
 */
public class AddFriendPresenter implements AddFriendContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    AddFriendView infoView;
    /**
     * This type has the same simple name as the imported AddFriendView but is a different type, so
     * it is written with its full name.
     */
    cn.quatabex.myboker.view.fragment.contract.AddFriendView moreView;

    public AddFriendPresenter(AddFriendView view) {
        this.infoView = view;
    }

    public AddFriendPresenter(cn.quatabex.myboker.view.fragment.contract.AddFriendView view) {
        this.moreView = view;
    }

    @Override
    public void scanCodeAddFriend(String friendId, boolean allShares) {
        // An empty or null friend id makes no request. Only the more-view's refresh indicator is
        // stopped.
        if (TextUtils.isEmpty(friendId)) {
            if (moreView != null) {
                moreView.hideRefreshing();
            }
            return;
        }
        // This is the stored user id, or -1 when none is stored. It is sent as MemberID without a
        // check.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("FriendID", friendId);
        paramMap.put("IsAll", allShares);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        // The start calls here are paired with the end calls at the top of the callback. Those end
        // calls run before any result check, so the indicators stop on every outcome, including a
        // null reply.
        if (infoView != null) {
            infoView.onRequestStart();
            infoView.showLoading();
        } else {
            moreView.onLoadStart();
            moreView.showRefreshing();
        }
        SoapService.callService("https://t.server.example/Member.asmx", "GetMemberShareInfo", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        if (infoView != null) {
                            infoView.hideLoading();
                            infoView.onRequestEnd();
                        } else {
                            moreView.hideRefreshing();
                            moreView.onLoadComplete();
                        }
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        ScanCodeAddFriendResultBean bean = SoapService.parseResult(result, ScanCodeAddFriendResultBean.class);
                        // A result counts as found only for a parsed, successful bean with
                        // non-null data. Anything else, including a server failure, counts as not
                        // found, and the server's msg is not shown.
                        boolean found = bean != null && bean.isSuccess() && bean.getData() != null;
                        if (infoView != null) {
                            if (found) {
                                infoView.onGetFriendInfo(bean);
                            } else {
                                // In every not-found case the info view gets handleFinish and the
                                // more view gets onLoadEmpty.
                                infoView.handleFinish();
                            }
                        } else {
                            if (found) {
                                moreView.onFriendInfoLoaded(bean);
                            } else {
                                moreView.onLoadEmpty();
                            }
                        }
                    }
                });
    }

    @Override
    public void attentionAction(int memberId, int relationStatus) {
        // Unlike scanCodeAddFriend, this method requires a stored user id. Without one it shows a
        // toast and makes no request.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("FriendID", memberId);
        // relationStatus is passed through unchanged; the presenter does not interpret it.
        paramMap.put("RelationStatus", relationStatus);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        // Only the info view gets a loading indicator here; the more view is shown nothing while
        // the request runs.
        if (infoView != null) {
            infoView.showLoading();
        }
        SoapService.callService("https://t.server.example/Member.asmx", "AttentionFriend", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        if (infoView != null) {
                            infoView.hideLoading();
                        }
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        FaildResultBean bean = SoapService.parseResult(result, FaildResultBean.class);
                        // Success goes to whichever view is set. A failure toasts the server's
                        // msg, or the generic failure text when the reply could not be parsed.
                        if (bean != null && bean.isSuccess()) {
                            if (infoView != null) {
                                infoView.onAddFriendSuccess();
                            } else {
                                moreView.onFollowSuccess();
                            }
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean == null ? "操作失败" : bean.getMsg());
                        }
                    }
                });
    }
}
