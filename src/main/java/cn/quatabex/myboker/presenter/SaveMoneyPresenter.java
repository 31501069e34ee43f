/*
 * Drives the wallet top-up screen through SaveMoneyView, sending every server call through
 * ServiceCall. loadData fires two independent requests, one for the selectable amounts and one for
 * the activity text, and either reply may arrive first. pay sends the chosen amount and channel,
 * stores the credited amount on the view, then hands the prepay reply to one of two view
 * callbacks. updateLocalAmount adds an amount onto the balance cached in PersonalInfoDao.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.GetRewardTypeResultBean;
import cn.quatabex.myboker.bean.GetSaveMoneyActivityResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.bean.WxPayPostResultBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.contract.SaveMoneyContract;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.fragment.callback.SaveMoneyView;

import java.util.HashMap;

/**
 * Presenter of topping up the wallet: the amounts to choose (GetRewardType), the top-up activity
 * (GetSaveMoneyActivity) and the WeChat or Alipay prepay of the chosen amount (Recharge).
 */
public class SaveMoneyPresenter implements SaveMoneyContract {
    private SaveMoneyView view;

    public SaveMoneyPresenter(SaveMoneyView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // -1 is the logged-out value of ServiceCall.userId, so no request is made and the page is
        // closed instead.
        if (ServiceCall.userId() == -1) {
            view.closePage();
            return;
        }
        view.showLoading();
        ServiceCall.call("GetRewardType", new HashMap<String, Object>(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    view.showRewardItems(SoapService.parseResult(result, GetRewardTypeResultBean.class).getData());
                }
            }
        });
        // Starts without waiting for the first call. Only the first call's reply hides the loading
        // indicator, and a failure here is dropped silently instead of toasting as succeeded
        // would.
        ServiceCall.call("GetSaveMoneyActivity", new HashMap<String, Object>(), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                GetSaveMoneyActivityResultBean bean = result == null ? null
                        : SoapService.parseResult(result, GetSaveMoneyActivityResultBean.class);
                if (bean != null && bean.isSuccess()) {
                    view.showActivityDesc(bean.getData());
                }
            }
        });
    }

    @Override
    public void pay(String dictionaryName, final int payWay, int payChannel) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("DictionaryName", dictionaryName);
        param.put("PayWay", payWay);
        param.put("PayType", payChannel);
        view.showLoading();
        ServiceCall.call("Recharge", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (!ServiceCall.succeeded(result)) {
                    return;
                }
                // The amount the top-up adds to the balance, reward included.
                view.setSelectedAmount(SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData().getAmount());
                // The same reply is parsed again as WxPayPostResultBean in both branches; payWay 3
                // routes it to onWxPayInfo, and every other value routes it to onPrepayReturned.
                if (payWay == 3) {
                    view.onWxPayInfo(SoapService.parseResult(result, WxPayPostResultBean.class));
                } else {
                    view.onPrepayReturned(SoapService.parseResult(result, WxPayPostResultBean.class));
                }
            }
        });
    }

    @Override
    public void updateLocalAmount(double amount) {
        PersonalInfoDao dao = new PersonalInfoDao(MybokerApplication.context);
        int userId = ServiceCall.userId();
        // queryField's result is cast straight to double, so it must come back as a Double.
        // Example: a cached 20.5 plus a top-up of 50 writes 70.5 back to the same "amount" field.
        double balance = (double) dao.queryField(userId, "amount", 2);
        dao.updateDoubleField(balance + amount, userId, "amount");
    }
}
