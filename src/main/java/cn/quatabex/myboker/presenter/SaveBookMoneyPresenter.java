/*
 * Loads the member's saved-money summary. loadSaveBookMoney stops with a login toast when no
 * member id is stored. Otherwise it shows the refresh indicator and sends the member id to
 * GetSaveBookMoney. The callback hides refreshing first, then passes getData() to onMoneyLoaded on
 * success, or shows a toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.SaveBookMoneyResultBean;
import cn.quatabex.myboker.presenter.contract.SaveBookMoneyContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.SaveBookMoneyView;

import java.util.HashMap;

/**
 * Loads the money the member saved by borrowing instead of buying (GetSaveBookMoney): the total
 * and one row per borrow order.
 */
public class SaveBookMoneyPresenter implements SaveBookMoneyContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    SaveBookMoneyView view;

    public SaveBookMoneyPresenter(SaveBookMoneyView view) {
        this.view = view;
    }

    @Override
    public void loadSaveBookMoney() {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            // Ends any refresh the view already has running, because no callback will come to end
            // it.
            view.hideRefreshing();
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        // Refreshing starts only after the login check passes, and the callback ends it.
        view.showRefreshing();
        paramMap.clear();
        paramMap.put("MemberID", userId);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetSaveBookMoney", jsonParams, SoapService.buildSignature(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideRefreshing();
                LogUtil.debug("SaveBookMoneyPresenter", "]]]]" + result);
                // result is parsed without its own null check; a null bean shows the network
                // toast, and a refusal shows the server's message.
                SaveBookMoneyResultBean moneyBean = SoapService.parseResult(result, SaveBookMoneyResultBean.class);
                if (moneyBean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                } else if (moneyBean.isSuccess()) {
                    view.onMoneyLoaded(moneyBean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, moneyBean.getMsg());
                }
            }
        });
    }
}
