package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Server calls of the purchase, payment and wallet presenters: the parameters go as JSON in
 * jsonParamStr, and a reply counts only when its success flag is set.
 */
final class ServiceCall {
    private ServiceCall() {
    }

    /**
     * The logged-in member, or -1.
     */
    static int userId() {
        return PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
    }

    static void call(String method, Map<String, Object> param, SoapService.SoapCallback callback) {
        String json = JsonUtil.toJson(param);
        LogUtil.debug("ServiceCall", "===" + method + "===" + json);
        HashMap<String, Object> params = new HashMap<>();
        params.put("jsonParamStr", json);
        SoapService.callService("https://t.server.example/Member.asmx", method, params, SoapService.buildSignature(), callback);
    }

    /**
     * True when the reply says success; otherwise its message, or the network error, is shown.
     */
    static boolean succeeded(String result) {
        if (result == null) {
            ToastUtils.show(MybokerApplication.context, "网络连接异常");
            return false;
        }
        FaildResultBean bean = SoapService.parseResult(result, FaildResultBean.class);
        if (bean == null) {
            ToastUtils.show(MybokerApplication.context, "网络连接异常");
            return false;
        }
        if (!bean.isSuccess()) {
            ToastUtils.show(MybokerApplication.context, bean.getMsg());
        }
        return bean.isSuccess();
    }

    /**
     * The new balance that a payment from the balance replies with; the cached "amount" takes it.
     */
    static double savedBalance(String result) {
        double balance = SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData().getAmount();
        new PersonalInfoDao(MybokerApplication.context).updateDoubleField(balance, userId(), "amount");
        return balance;
    }
}
