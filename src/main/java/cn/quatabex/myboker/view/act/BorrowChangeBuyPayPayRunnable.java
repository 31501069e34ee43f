package cn.quatabex.myboker.view.act;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs the Alipay payment off the UI thread and posts the result to the activity's handler.
 */
class BorrowChangeBuyPayPayRunnable implements Runnable {
    final BorrowChangeBuyPayActivity activity;
    final String orderInfo;

    BorrowChangeBuyPayPayRunnable(BorrowChangeBuyPayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // PayTask is built on the activity, which it uses as the context for the payment flow.
        PayTask payTask = new PayTask(this.activity);
        // payV2 blocks until the payment ends, which is why this runs off the UI thread.
        Map<String, String> resultMap = payTask.payV2(this.orderInfo, true);
        Message message = new Message();
        // 88 marks a payment result for the receiving handler; the result map travels in obj.
        message.what = 88;
        message.obj = resultMap;
        this.activity.handler.sendMessage(message);
    }
}
