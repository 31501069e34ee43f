package cn.quatabex.myboker.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay through the WeChat Open SDK: register checks that WeChat is there to pay with, pay
 * sends the prepay order to WeChat, whose answer comes back to wxapi.WXPayEntryActivity.
 */
public class WeChatUtils {
    private static IWXAPI api;

    /**
     * False when WeChat is not installed on this device, so nothing can be paid with it.
     */
    public static boolean register(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        return api.isWXAppInstalled();
    }

    /**
     * Sends the prepay order to WeChat; false when it could not be sent.
     */
    public static boolean pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
                              String packageValue, String sign) {
        if (api == null || !api.registerApp(appId)) {
            return false;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        return api.sendReq(req);
    }

    /**
     * Hands WeChat's answer in intent to handler; false when the intent holds none.
     */
    public static boolean handleIntent(Context context, Intent intent, IWXAPIEventHandler handler) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        }
        return api.handleIntent(intent, handler);
    }
}
