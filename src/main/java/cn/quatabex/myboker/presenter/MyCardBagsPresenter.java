/*
 * Fetches two lists for the card screens, each by one remote call through ServiceCall: the
 * member's own cards, keyed by the stored member ID, and the card types, sent with an empty
 * parameter map. Each method turns on its own loading indicator first, and the callback hides it.
 * The parsed bean goes to the view only when ServiceCall.succeeded accepts the reply; otherwise
 * the view is left as it was.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.MyCardBagsListResultBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.presenter.api.CardBagsPresenterApi;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.fragment.contract.MyCardBagsView;

import java.util.HashMap;

/**
 * Presenter of the member card screens: the member's card (GetMyMemberCard) and the cards on sale
 * (GetMemberCardTypes).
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
        view.showCardBagsLoading();
        ServiceCall.call("GetMyMemberCard", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // hideLoading runs before the success check, so the indicator also stops when the
                // reply is rejected.
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    view.showCardBags(SoapService.parseResult(result, MyCardsBagsItemBean.class));
                }
            }
        });
    }

    @Override
    public void loadCardBagsList() {
        view.showCardBagsListLoading();
        // The request carries an empty map, so no member ID goes with it.
        ServiceCall.call("GetMemberCardTypes", new HashMap<String, Object>(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    view.showCardBagsList(SoapService.parseResult(result, MyCardBagsListResultBean.class));
                }
            }
        });
    }
}
