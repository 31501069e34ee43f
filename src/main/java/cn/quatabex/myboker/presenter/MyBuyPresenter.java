/*
 * Serves two purchase lists through one class: each constructor stores a different view,
 * loadBuyList uses the first kind and loadBuyOrders the second. Both build a request carrying the
 * member id from ServiceCall.userId and send it through ServiceCall.call. The reply is parsed only
 * when ServiceCall.succeeded accepts it.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.MyBuyBean;
import cn.quatabex.myboker.presenter.contract.MyBuyContract;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.fragment.contract.MyBuyView;

import java.util.HashMap;

/**
 * Presenter of the purchase tabs: the bought books (GetMyBuyList) for MyBuyedFragment and the
 * books bought and not yet taken (GetMyBuyPreList) for MyBuyPreFragment.
 */
public class MyBuyPresenter implements MyBuyContract {
    /**
     * Only one of buyView and preView is set, by whichever constructor built the instance; call
     * only the load method that matches it.
     */
    private MyBuyView buyView;
    private cn.quatabex.myboker.view.fragment.iview.MyBuyView preView;

    public MyBuyPresenter(MyBuyView view) {
        this.buyView = view;
    }

    public MyBuyPresenter(cn.quatabex.myboker.view.fragment.iview.MyBuyView view) {
        this.preView = view;
    }

    @Override
    public void loadBuyList() {
        buyView.showLoading();
        request("GetMyBuyList", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                buyView.hideLoading();
                MyBuyBean bean = parse(result);
                if (bean != null) {
                    buyView.showBuyList(bean.getData());
                }
            }
        });
    }

    @Override
    public void loadBuyOrders() {
        preView.showRefreshing();
        request("GetMyBuyPreList", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                preView.hideRefreshing();
                MyBuyBean bean = parse(result);
                if (bean != null) {
                    preView.showBuyList(bean.getData());
                }
            }
        });
    }

    private void request(String method, SoapService.SoapCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        ServiceCall.call(method, param, callback);
    }

    private MyBuyBean parse(String result) {
        // Returns null for any reply ServiceCall.succeeded rejects, so the callers show nothing
        // and no message in that case.
        return ServiceCall.succeeded(result) ? SoapService.parseResult(result, MyBuyBean.class) : null;
    }
}
