/*
 * Turns Alipay payment results into user feedback on the thread that owns this handler.
 * BorrowChangeBuyPayPayRunnable calls payV2 on a background thread and sends the result map as
 * message 88. This handler wraps the map in PayResult, logs it and shows one toast per status
 * code, opening the success page only after status 9000. Message 99 only shows a toast, and any
 * other code is ignored.
 */
package cn.quatabex.myboker.view.act;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PayResult;
import cn.quatabex.myboker.util.ToastUtils;

import java.util.Map;

class BorrowChangeBuyPayHandler extends Handler {
    final BorrowChangeBuyPayActivity activity;

    BorrowChangeBuyPayHandler(BorrowChangeBuyPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Message 88 must carry a Map in obj, as BorrowChangeBuyPayPayRunnable sends it; any
            // other object type makes the cast throw.
            case 88:
                // Alipay result status codes
                PayResult payResult = new PayResult((Map) message.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtil.debug("PayWayActivity", "=====payResult===" + payResult.toString());
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show(this.activity, "支付成功");
                    // openSuccessPage runs 2000 ms later, without holding this handler's thread.
                    postDelayed(this.activity::openSuccessPage, 2000L);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.show(this.activity, "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    ToastUtils.show(this.activity, "支付失败，请先安装支付宝");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.show(this.activity, "取消支付");
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    ToastUtils.show(this.activity, "网络异常");
                } else {
                    // Unlisted statuses append the raw code to the failure text, so status 5000
                    // shows that text followed by 5000.
                    ToastUtils.show(this.activity, "支付失败" + resultStatus);
                }
                break;
            case 99:
                ToastUtils.show(this.activity, "授权信息");
                break;
            default:
                break;
        }

    }
}
