/*
 * Refreshes the personal center for the logged-in member in two chained requests: GetMemberInfo
 * for the counts, then GetMemberCardInfo for the member card. The second runs only after the first
 * succeeds with data. post builds both requests from the same MemberID through the shared paramMap
 * and jsonParams. The loading view is shown once and hidden once on every path, either in an error
 * branch of the first reply or in the second reply.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.presenter.contract.MyBookerContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.MyBookerView;

import java.util.HashMap;

/**
 * Presenter for the personal center: the logged-in member's counts (GetMemberInfo), then the
 * member card (GetMemberCardInfo).
 */
public class MyBookerPresenter implements MyBookerContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    MyBookerView view;

    public MyBookerPresenter(MyBookerView view) {
        this.view = view;
    }

    @Override
    public void loadQuantity() {
        // -1: nobody is logged in, so there is nothing to count.
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            // Nothing is shown in this case, neither a loading view nor a toast.
            return;
        }
        view.showLoading();
        post("GetMemberInfo", userId, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                PhoneLoginResultBean bean = result == null ? null : SoapService.parseResult(result, PhoneLoginResultBean.class);
                if (bean == null) {
                    view.hideLoading();
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (bean.isSuccess() && bean.getData() != null) {
                    view.refreshCounts(bean.getData());
                    // hideLoading is left to the card callback here, so the indicator stays up
                    // until the card request answers.
                    loadMemberCard(userId);
                } else {
                    view.hideLoading();
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    private void loadMemberCard(int userId) {
        post("GetMemberCardInfo", userId, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                MyCardsBagsItemBean bean = result == null ? null : SoapService.parseResult(result, MyCardsBagsItemBean.class);
                // A missing or failed card reply is dropped without a message; the counts already
                // shown stay in place.
                if (bean != null && bean.isSuccess()) {
                    view.showMemberCard(bean);
                }
            }
        });
    }

    private void post(String method, int userId, SoapService.SoapCallback callback) {
        // Cleared first because the same maps served the previous request.
        paramMap.clear();
        paramMap.put("MemberID", userId);
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", method, jsonParams, signature, callback);
    }
}
