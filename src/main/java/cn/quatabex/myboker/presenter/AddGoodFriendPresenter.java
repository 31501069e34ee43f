/*
 * Reads the current member's account name from the local database and searches members through the
 * Member service's SearchMember call. Both methods read the stored user id first and stop when it
 * is -1. loadAccountName stops silently, while searchFriend shows a not-logged-in toast. Once a
 * non-null reply arrives, the view always gets showSearchResult, with null on failure.
 */
package cn.quatabex.myboker.presenter;


import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.contract.FriendSearchContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.FriendSearchView;

import java.util.HashMap;

/**
 * 关注好友: my account name from the local member row, and a search over all members by nick name
 * or phone.
 */
public class AddGoodFriendPresenter implements FriendSearchContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    FriendSearchView view;

    public AddGoodFriendPresenter(FriendSearchView view) {
        this.view = view;
    }

    @Override
    public void loadAccountName() {
        // No request is made here; the name comes only from the local database.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            return;
        }
        // A missing row reads as "".
        String accountName = (String) new PersonalInfoDao(MybokerApplication.context).queryField(userId, "AccountName", 3);
        // queryField returns an Object, and the cast assumes a String comes back for this field.
        view.showNickName(accountName);
    }

    @Override
    public void searchFriend(String nickName) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        paramMap.clear();
        paramMap.put("MemberID", userId);
        // The typed text is sent as NickName unchanged, with no trimming or empty check.
        paramMap.put("NickName", nickName);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        view.showLoading();
        SoapService.callService("https://t.server.example/Member.asmx", "SearchMember", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        QuanZiSearchFriendResultBean bean = SoapService.parseResult(result, QuanZiSearchFriendResultBean.class);
                        // A failed or unparseable reply clears the list by passing null. Before
                        // that, a toast shows the server's msg, or the generic query-failed text
                        // when there is no bean.
                        if (bean == null || !bean.isSuccess()) {
                            ToastUtils.show(MybokerApplication.context, bean == null ? "查询失败" : bean.getMsg());
                            view.showSearchResult(null);
                        } else {
                            // A null or empty list from a successful reply still reaches the view,
                            // after a no-user-found toast.
                            if (bean.getData() == null || bean.getData().isEmpty()) {
                                ToastUtils.show(MybokerApplication.context, "没有找到该用户");
                            }
                            view.showSearchResult(bean.getData());
                        }
                    }
                });
    }
}
