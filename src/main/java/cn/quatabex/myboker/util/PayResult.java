/*
 * Holds the fields of a payment result map. resultStatus, result and memo are copied under the
 * same keys, and the map's "msg" entry becomes message. Other keys are ignored, and a missing key
 * or a null map leaves the field null, which toString prints as null.
 */
package cn.quatabex.myboker.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付结果
 */
public class PayResult {

    private String resultStatus;
    private String memo;
    private String result;
    private String message;

    public PayResult(Map<String, String> payResult) {
        if (payResult != null) {
            // Each key is compared against the four known names; because map keys are unique, each
            // field is set at most once and the iteration order has no effect.
            for (String key : payResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = payResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = payResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = payResult.get(key);
                } else if (TextUtils.equals(key, "msg")) {
                    message = payResult.get(key);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
