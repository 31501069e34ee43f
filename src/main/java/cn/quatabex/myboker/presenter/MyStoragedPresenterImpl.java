/*
 * Requests one fixed page of the member's saved books and hands them to the view. With no stored
 * member ID (-1), the view is sent to login and nothing is requested. Otherwise the member ID,
 * page 1 and PAGE_SIZE are serialized into the single jsonParamStr entry and sent with a fresh
 * signature. The reply either fills the view or shows a toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.MyStorageBookBean;
import cn.quatabex.myboker.presenter.contract.MyStoragedPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.MyStoragedView;

import java.util.HashMap;

/**
 * The first page of the member's books stored in bookcases.
 */
public class MyStoragedPresenterImpl implements MyStoragedPresenter {
    /**
     * Sent as PageSize together with PageIndex 1 on every load.
     */
    private static final int PAGE_SIZE = 10;
    private HashMap<String, Object> jsonParams = new HashMap<>();
    MyStoragedView view;

    public MyStoragedPresenterImpl(MyStoragedView view) {
        this.view = view;
    }

    @Override
    public void loadMemberBooks() {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            view.jumpToLogin();
            return;
        }
        // The refresh indicator starts only after the login check, so the early return never
        // leaves it spinning.
        view.startRefresh();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("MemberID", userId);
        paramMap.put("PageIndex", 1);
        paramMap.put("PageSize", PAGE_SIZE);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetMemberSavedBooks", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        view.stopRefresh();
                        // A null reply skips parsing. The toast then falls back to a fixed network
                        // message, while a parsed refusal shows the server's own msg.
                        MyStorageBookBean bean = reply == null ? null : SoapService.parseResult(reply, MyStorageBookBean.class);
                        if (bean != null && bean.isSuccess()) {
                            view.showBooks(bean.getData());
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean == null ? "网络连接异常" : bean.getMsg());
                        }
                    }
                });
    }
}
