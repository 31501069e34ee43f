/*
 * Receives Alipay results for SaveDepositActivity on the handler's thread and shows a toast per
 * status. A message with what 88 holds the result map posted by SaveDepositPayRunnable; status
 * 9000 also schedules openSuccessPage. A message with what 99 shows a fixed toast, and all other
 * codes are ignored.
 */
package cn.quatabex.myboker.view.act;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PayResult;
import cn.quatabex.myboker.util.ToastUtils;

// 根据支付返回值，使用吐司显示支付状态
class SaveDepositPayHandler extends Handler {
    final SaveDepositActivity activity;

    SaveDepositPayHandler(SaveDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 88:
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”代表支付成功
                LogUtil.debug("PayWayActivity", "=====payResult===" + payResult.toString());
                // A null status matches none of the listed codes and falls to the last branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show(activity, "支付成功");
                    // openSuccessPage runs 2000 ms later, without holding this handler's thread.
                    postDelayed(activity::openSuccessPage, 2000);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.show(activity, "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    ToastUtils.show(activity, "支付失败，请先安装支付宝");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.show(activity, "取消支付");
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    ToastUtils.show(activity, "网络异常");
                } else {
                    // Unknown codes are shown after the text, e.g. status 5000 shows 支付失败5000.
                    ToastUtils.show(activity, "支付失败" + resultStatus);
                }
                break;
            case 99:
                ToastUtils.show(activity, "授权信息");
                break;
            default:
                break;
        }
    }
}
