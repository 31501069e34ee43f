/*
 * Performs one Alipay payment for SaveMoneyActivity and sends the result map to activity.handler.
 * payV2 blocks until the payment finishes, so run() must execute off the main thread.
 */
package cn.quatabex.myboker.view.act;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class SaveMoneyPayRunnable implements Runnable {

    final SaveMoneyActivity activity;
    final String orderInfo;

    SaveMoneyPayRunnable(SaveMoneyActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        // 999 matches the payment-result case in SaveMoneyPayHandler.
        msg.what = 999;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
