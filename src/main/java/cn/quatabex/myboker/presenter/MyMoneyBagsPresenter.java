/*
 * Issues the wallet requests through ServiceCall, each keyed by the stored member ID. The summary
 * call is bracketed by showLoading and hideLoading and passes the data part of the parsed bean to
 * showMoneyBag. Both record lists go through one private method that adds paging and a flag naming
 * which view method receives the result. Both record calls parse the same bean type. Nothing is
 * passed on when ServiceCall.succeeded rejects the reply.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.AmountDetailRecordsResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.presenter.contract.AmountDetailPresenter;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.MoneyBagView;

import java.util.HashMap;

/**
 * Presenter of the wallet screens: balance, deposit and profit (GetMyMoneyBags), the balance
 * records (GetAmountRecords, to showAmountRecords) and the profit records (GetYieldRecords, to
 * showAmountRecordsMore). The record lists spin with showEmpty and stop with showRefresh.
 */
public class MyMoneyBagsPresenter implements AmountDetailPresenter {
    private MoneyBagView view;

    public MyMoneyBagsPresenter(MoneyBagView view) {
        this.view = view;
    }

    @Override
    public void loadMyMoneyBags() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        view.showLoading();
        ServiceCall.call("GetMyMoneyBags", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    view.showMoneyBag(SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData());
                }
            }
        });
    }

    @Override
    public void loadAmountRecords(int pageIndex, int pageSize) {
        loadRecords("GetAmountRecords", pageIndex, pageSize, false);
    }

    @Override
    public void loadYieldRecords(int pageIndex, int pageSize) {
        loadRecords("GetYieldRecords", pageIndex, pageSize, true);
    }

    /**
     * yield is final so the anonymous callback can read it: true routes to showAmountRecordsMore,
     * false to showAmountRecords. For example, loadYieldRecords(2, 20) sends PageIndex 2 and
     * PageSize 20 to GetYieldRecords, and the result lands in showAmountRecordsMore.
     */
    private void loadRecords(String method, int pageIndex, int pageSize, final boolean yield) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("PageIndex", pageIndex);
        param.put("PageSize", pageSize);
        view.showEmpty();
        ServiceCall.call(method, param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // showRefresh runs before the success check, so the list indicator stops even when
                // the reply is rejected.
                view.showRefresh();
                if (ServiceCall.succeeded(result)) {
                    AmountDetailRecordsResultBean bean = SoapService.parseResult(result, AmountDetailRecordsResultBean.class);
                    if (yield) {
                        view.showAmountRecordsMore(bean);
                    } else {
                        view.showAmountRecords(bean);
                    }
                }
            }
        });
    }
}
