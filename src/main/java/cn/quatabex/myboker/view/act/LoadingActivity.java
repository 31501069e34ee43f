package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

import java.util.HashMap;

/**
 * Waits while the bookcase of an order opens (OpenBookCase), gives the member time to take or put
 * the book, then goes on to the result page: the "successfulType" it was started with, or 9
 * (书柜异常) when the bookcase did not open. Extras: successfulType, order_id, device_id,
 * opetateType (1 take after paying, 2 after signing).
 */
public class LoadingActivity extends BaseActivity {
    /**
     * How long the open bookcase is waited for before the result page.
     */
    private static final long WAIT_MILLIS = 3000;

    CountDownTimer timer;
    Handler handler = new LoadingHandler(this);
    private TextView tvLoadingContent;
    private int successfulType;
    private boolean opened;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        tvLoadingContent = (TextView) findViewById(R.id.tv_loading_content);
        Bundle extras = getIntent().getExtras();
        successfulType = extras.getInt("successfulType");
        timer = new CountDownTimer(WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvLoadingContent.setText("书柜已打开，请取书并关好柜门（" + (millisUntilFinished / 1000 + 1) + "）");
            }

            @Override
            public void onFinish() {
                handler.sendEmptyMessage(1000);
            }
        };
        openBookCase(extras.getLong("order_id"), extras.getInt("device_id"), extras.getInt("opetateType"));
    }

    private void openBookCase(long orderId, int deviceId, int operateType) {
        tvLoadingContent.setText("正在打开书柜，请稍候...");
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", PrefsUtil.getInt2(this, "userId", -1));
        param.put("OrderID", orderId);
        param.put("DeviceID", deviceId);
        param.put("OperateType", operateType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("jsonParamStr", JsonUtil.toJson(param));
        SoapService.callService("https://t.server.example/Member.asmx", "OpenBookCase", params, SoapService.buildSignature(),
                new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                        opened = bean != null && bean.isSuccess();
                        if (opened) {
                            handler.post(new LoadingStartRunnable(LoadingActivity.this));
                        } else {
                            ToastUtils.show(LoadingActivity.this, bean == null ? "网络连接异常" : bean.getMsg());
                            handler.sendEmptyMessage(1000);
                        }
                    }
                });
    }

    /**
     * Goes on to the result page and closes this one.
     */
    final void jumpToMain() {
        Bundle bundle = new Bundle();
        bundle.putInt("successfulType", opened ? successfulType : 9);
        navigateTo(SuccessfulActivity.class, true, null, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
    }
}
