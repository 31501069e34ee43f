/*
 * Loads the income records of one stored book, picked by memberBookId, for the logged-in member
 * and shows them in the records view. The loading view is shown before the request and hidden on
 * every reply. A failure produces a toast with either a network message or the server's own
 * message.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.StorageBookGetMoneyRecordsResultBean;
import cn.quatabex.myboker.presenter.contract.IMoneyRecordsPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.MoneyRecordsView;

import java.util.HashMap;

/**
 * What one of the member's stored books has earned, record by record.
 */
public class MoneyRecordsPresenter implements IMoneyRecordsPresenter {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    MoneyRecordsView view;

    public MoneyRecordsPresenter(MoneyRecordsView view) {
        this.view = view;
    }

    @Override
    public void loadMoneyRecords(long memberBookId) {
        view.showLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        // There is no login check here: with no stored id, -1 is sent as MemberID and the outcome
        // is left to the server's reply.
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("MemberBookID", memberBookId);
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", "GetStorageBookIncome", jsonParams,
                SoapService.buildSignature(), new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String reply) {
                        view.hideLoading();
                        StorageBookGetMoneyRecordsResultBean bean = reply == null ? null
                                : SoapService.parseResult(reply, StorageBookGetMoneyRecordsResultBean.class);
                        // Records are shown only when the reply parsed and reports success.
                        if (bean != null && bean.isSuccess()) {
                            view.showRecords(bean.getData());
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean == null ? "网络连接异常" : bean.getMsg());
                        }
                    }
                });
    }
}
