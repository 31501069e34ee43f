package cn.quatabex.myboker.view.act;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs the Alipay payment off the UI thread and posts the result to the activity's handler.
 */
class PayWayPayRunnable implements Runnable {
    final PayWayActivity activity;
    final String orderInfo;

    PayWayPayRunnable(PayWayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask payTask = new PayTask(activity);
        // payV2 blocks until the payment ends, which is why this runs off the UI thread.
        Map<String, String> resultMap = payTask.payV2(orderInfo, true);
        Message message = new Message();
        // 88 marks a payment result for the receiving handler; the result map travels in obj.
        message.what = 88;
        message.obj = resultMap;
        activity.handler.sendMessage(message);
    }
}
