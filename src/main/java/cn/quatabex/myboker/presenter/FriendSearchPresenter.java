/*
 * Sends the stored member id and a nick-name filter as GetMyFriends and gives the matching list,
 * or null, to the GoodFriendView. The login check and the reused, cleared maps work as in the
 * other member-list presenters. The view's refresh indicator is hidden on every path.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;
import cn.quatabex.myboker.presenter.contract.GoodFriendSearchContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.GoodFriendView;

import java.util.HashMap;

/**
 * 我的好友: the members I follow, filtered by nick name or phone.
 */
public class FriendSearchPresenter implements GoodFriendSearchContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    GoodFriendView view;

    public FriendSearchPresenter(GoodFriendView view) {
        this.view = view;
    }

    @Override
    public void searchFriends(String nickName) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            view.hideRefreshing();
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        // The maps are shared across calls, so they are cleared of the previous search before the
        // new keys go in.
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("NickName", nickName);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        // Refreshing starts only after the request is built; a member who is not logged in never
        // turns it on but still gets hideRefreshing.
        view.showRefreshing();
        SoapService.callService("https://t.server.example/Member.asmx", "GetMyFriends", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideRefreshing();
                        // A missing reply gets its own toast text and no view update.
                        if (result == null) {
                            ToastUtils.show(MybokerApplication.context, "网络连接异常");
                            return;
                        }
                        QuanZiSearchFriendResultBean bean = SoapService.parseResult(result, QuanZiSearchFriendResultBean.class);
                        // An unreadable or failed reply reaches the view as null with no toast, so
                        // onSearchResult receives null as well as real lists.
                        view.onSearchResult(bean != null && bean.isSuccess() ? bean.getData() : null);
                    }
                });
    }
}
