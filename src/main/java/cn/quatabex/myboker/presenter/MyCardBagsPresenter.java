package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.MyCardBagsListResultBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.presenter.api.CardBagsPresenterApi;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.fragment.contract.MyCardBagsView;

import java.util.HashMap;

/**
 * Presenter of the member card screens: the member's card (GetMyMemberCard) and the cards on sale
 * (GetMemberCardTypes). MyCardBagsView's effects: showToast (own card) and hideLoading (cards on
 * sale) open the loading dialog, showLoading closes it.
 */
public class MyCardBagsPresenter implements CardBagsPresenterApi,
        cn.quatabex.myboker.presenter.contract.CardBagsPresenterApi {
    private MyCardBagsView view;

    public MyCardBagsPresenter(MyCardBagsView view) {
        this.view = view;
    }

    @Override
    public void loadCardList() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        view.showToast();
        ServiceCall.call("GetMyMemberCard", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.showLoading();
                if (ServiceCall.succeeded(result)) {
                    view.showCardBags(SoapService.parseResult(result, MyCardsBagsItemBean.class));
                }
            }
        });
    }

    @Override
    public void loadCardBagsList() {
        view.hideLoading();
        ServiceCall.call("GetMemberCardTypes", new HashMap<String, Object>(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.showLoading();
                if (ServiceCall.succeeded(result)) {
                    view.showCardBagsList(SoapService.parseResult(result, MyCardBagsListResultBean.class));
                }
            }
        });
    }
}
