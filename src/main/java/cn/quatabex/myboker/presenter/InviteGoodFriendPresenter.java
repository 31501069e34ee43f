/*
 * Fetches the logged-in member's invite code and hands it to the invite view as text. The member
 * id comes from the stored "userId" preference, and with none stored no request is sent. paramMap
 * holds the request fields, and jsonParams wraps them, serialized to JSON, under the single
 * "jsonParamStr" key.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.PersonalInfoResultBean;
import cn.quatabex.myboker.presenter.contract.InviteGoodFriendContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.InviteGoodFriendView;

import java.util.HashMap;

/**
 * Loads the logged-in member's invite code (GetInviteCode) for the invite page.
 */
public class InviteGoodFriendPresenter implements InviteGoodFriendContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    InviteGoodFriendView view;

    public InviteGoodFriendPresenter(InviteGoodFriendView view) {
        this.view = view;
    }

    @Override
    public void getInviteCode() {
        // -1 is the default when no id is stored and is treated as nobody logged in; showProgress
        // is not reached on that path, so no progress view is left open.
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        view.showProgress();
        paramMap.clear();
        paramMap.put("MemberID", userId);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetInviteCode", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideProgress();
                LogUtil.debug("InviteGoodFriendPresenter", "]]]]" + result);
                PersonalInfoResultBean inviteBean = SoapService.parseResult(result, PersonalInfoResultBean.class);
                if (inviteBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (inviteBean.isSuccess() && inviteBean.getData() != null) {
                    // Whatever type getInviteCode returns, it reaches the view as its
                    // String.valueOf text.
                    view.setInviteNumber(String.valueOf(inviteBean.getData().getInviteCode()));
                } else {
                    // Reached when the reply parsed but either failed or carried no data; the
                    // server's message is shown as it came.
                    ToastUtils.show(MybokerApplication.context, inviteBean.getMsg());
                }
            }
        });
    }
}
