// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing service not served here).
// Every payment answers unpaid: resultStatus "6001" (user cancelled). Only a test's own call to
// answerNextPaid() makes the next payment answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {
    private static final AtomicBoolean nextPaid = new AtomicBoolean(false);

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays the signed order string. The answer holds "resultStatus", "result" and "memo", as
     * util.PayResult reads them.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<String, String>();
        if (nextPaid.getAndSet(false)) {
            answer.put("resultStatus", "9000");
            answer.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            answer.put("memo", "");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "用户中途取消");
        }
        return answer;
    }

    /** Test hook: the next payV2 answers paid. */
    public static void answerNextPaid() {
        nextPaid.set(true);
    }
}
