/*
 * Loads and submits a profit withdrawal through ServiceCall, with each request showing loading and
 * hiding it in its callback. loadUserInfo reads one reply twice, as account data and as wallet
 * data, and picks which binding states to show. withdraw carries the SMS code that sendMobileCode
 * requested.
 */
package cn.quatabex.myboker.presenter;

import android.text.TextUtils;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.bean.PersonalInfoResultBean;
import cn.quatabex.myboker.presenter.contract.TakeMoneyContract;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.TakeMoneyView;

import java.util.HashMap;

/**
 * Presenter of withdrawing the profit: the bound WeChat (OpenID) and Alipay accounts and the
 * profit that can be withdrawn (GetWithdrawInfo), the SMS code (SendWithdrawCode) and the
 * withdrawal (Withdraw).
 */
public class TakeMoneyPresenter implements TakeMoneyContract {
    private TakeMoneyView view;

    public TakeMoneyPresenter(TakeMoneyView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        view.showLoading();
        ServiceCall.call("GetWithdrawInfo", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (!ServiceCall.succeeded(result)) {
                    return;
                }
                // One reply, two beans: the account ids come from PersonalInfoResultBean, and the
                // withdrawable profit comes from the yield field of MyMoneyBagsResultBean.
                PersonalInfoResultBean.DataBean accounts = SoapService.parseResult(result, PersonalInfoResultBean.class).getData();
                view.showAvailableAmount(SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData().getYield());
                String wx = accounts.getOpenID();
                String zhi = accounts.getAliPayID();
                // TextUtils.isEmpty treats null and "" alike, giving four cases; for example, an
                // OpenID with an empty AliPayID shows Alipay unbound and WeChat bound.
                if (!TextUtils.isEmpty(wx) && !TextUtils.isEmpty(zhi)) {
                    view.showBothBound(wx, zhi);
                } else if (!TextUtils.isEmpty(wx)) {
                    view.showZhiUnbound();
                    view.showWxBound(wx);
                } else if (!TextUtils.isEmpty(zhi)) {
                    view.showWxUnbound();
                    view.showZhiBound(zhi);
                } else {
                    view.showWxUnbound();
                    view.showZhiUnbound();
                }
            }
        });
    }

    @Override
    public void sendMobileCode(String money) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        // The amount goes out as the string typed, not as a number, and no check is made here.
        param.put("Money", money);
        view.showLoading();
        ServiceCall.call("SendWithdrawCode", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    ToastUtils.show(MybokerApplication.context, "验证码已发送");
                    // The countdown starts only after the server confirms the code was sent.
                    view.startCountdown();
                }
            }
        });
    }

    @Override
    public void withdraw(String money, String code, int payWayType) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("Money", money);
        param.put("Code", code);
        // payWayType is passed through unchanged as PayWay.
        param.put("PayWay", payWayType);
        view.showLoading();
        ServiceCall.call("Withdraw", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // Loading closes before the success check, so a failure ends with only the toast
                // from succeeded.
                view.hideLoading();
                if (ServiceCall.succeeded(result)) {
                    ToastUtils.show(MybokerApplication.context, "提现申请已提交");
                    // The profit left after the withdrawal.
                    view.showWithdrawSuccess(SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData().getYield());
                }
            }
        });
    }
}
