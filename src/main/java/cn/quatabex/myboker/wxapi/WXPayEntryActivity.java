/*
 * Receives WeChat's callbacks: onCreate and onNewIntent pass the intent to
 * WeChatUtils.handleIntent with this screen as handler. onResp forwards a payment response to the
 * screen registered on the application, then closes. The application fields are checked in a fixed
 * order, and the first match gets the response.
 */
package cn.quatabex.myboker.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.util.WeChatUtils;
import cn.quatabex.myboker.view.act.BorrowChangeBuyPayActivity;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.SaveDepositActivity;
import cn.quatabex.myboker.view.act.SaveMoneyActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this screen with the result of a payment; the result goes to the screen that
 * started the payment (kept in MybokerApplication's wxPayActivity, wxPayView or wxPayView2), and
 * this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false, the screen closes at once rather than wait.
        if (!WeChatUtils.handleIntent(this, getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        WeChatUtils.handleIntent(this, intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MybokerApplication app = (MybokerApplication) getApplication();
            // wxPayView is consulted only when wxPayActivity is neither payment screen, and
            // wxPayView2 only after that; responses of other types are not forwarded.
            if (app.wxPayActivity instanceof PayWayActivity) {
                ((PayWayActivity) app.wxPayActivity).onWxPayResp(resp);
            } else if (app.wxPayActivity instanceof BorrowChangeBuyPayActivity) {
                ((BorrowChangeBuyPayActivity) app.wxPayActivity).onWxPayResp(resp);
            } else if (app.wxPayView instanceof SaveDepositActivity) {
                ((SaveDepositActivity) app.wxPayView).onWxPayResp(resp);
            } else if (app.wxPayView2 instanceof SaveMoneyActivity) {
                ((SaveMoneyActivity) app.wxPayView2).onWxPayResult(resp);
            }
        }
        // The screen closes after any response, whether it was forwarded or not.
        finish();
    }
}
