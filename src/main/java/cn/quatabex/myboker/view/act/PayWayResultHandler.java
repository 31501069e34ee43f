/*
 * Turns Alipay result messages into toasts for PayWayActivity. A message with what 88 carries the
 * result map, which is wrapped in PayResult and branched on its status string. Status 9000 also
 * schedules activity.onWxPaySucceed, while the other statuses only show a toast. A message with
 * what 99 shows a fixed toast, and every other code is ignored.
 */
package cn.quatabex.myboker.view.act;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PayResult;
import cn.quatabex.myboker.util.ToastUtils;

/**
 * 支付宝支付结果处理
 **/

class PayWayResultHandler extends Handler {

    final PayWayActivity activity;

    PayWayResultHandler(PayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 88: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”代表支付成功
                LogUtil.debug("PayWayActivity", "=====payResult===" + payResult.toString());
                // A null status equals none of these codes, so it reaches the final branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show(activity, "支付成功");
                    // onWxPaySucceed runs 2000 ms later, so the toast shows first and the main
                    // thread stays free meanwhile.
                    postDelayed(activity::onWxPaySucceed, 2000);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.show(activity, "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    ToastUtils.show(activity, "支付失败，请先安装支付宝");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.show(activity, "取消支付");
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    ToastUtils.show(activity, "网络异常");
                } else {
                    // Unlisted codes are appended to the text: status 5000 shows 支付失败5000, and a
                    // null status shows 支付失败null.
                    ToastUtils.show(activity, "支付失败" + resultStatus);
                }
                break;
            }
            default:
                break;
            case 99:
                ToastUtils.show(activity, "授权信息");
                break;
        }

    }
}
