/*
 * Runs one Alipay payment for SaveDepositActivity and posts the result map to activity.handler as
 * a Message. payV2 blocks until the payment ends, so run() belongs on a worker thread, not the
 * main thread.
 */
package cn.quatabex.myboker.view.act;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

// 调用阿里支付接口，handler回收信息
class SaveDepositPayRunnable implements Runnable {

    final SaveDepositActivity activity;
    final String orderInfo;

    SaveDepositPayRunnable(SaveDepositActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // 构建Message
        Message msg = new Message();
        // 88 is the code SaveDepositPayHandler treats as a payment result.
        msg.what = 88;
        msg.obj = result;
        //然后将消息发送出去
        activity.handler.sendMessage(msg);
    }
}
