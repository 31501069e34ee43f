/*
 * Withdraws profit to WeChat and checks the member's Yield in the server store. Member 1002 gets
 * an OpenID so a WeChat account is bound. Withdrawing 5 of 9.0 with the SMS code leaves 4.0, and
 * unticking WeChat before confirming leaves 9.0. Member 1001, with no account chosen, gets a toast
 * and no SMS code is sent.
 */
package cn.quatabex.myboker.wallet;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;
import cn.quatabex.myboker.view.act.MyProfitActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MyProfitTest extends PayTest {

    @Test
    public void profitRecordsAndWithdrawalToTheBoundWechat() {
        login(1002);
        // The OpenID is set before the screen starts, so the withdrawal page loads a bound
        // account.
        member(1002).addProperty("OpenID", "reader_fish");
        MyProfitActivity profit = start(MyProfitActivity.class, null);
        waitForText(profit.getWindow().getDecorView(), R.id.tv_my_money_bags_money_gets, "9.0");
        click(profit, R.id.tv_customal_profit_detail);
        // The profit detail list holds four records for this member.
        waitFor(() -> ((RecyclerView) profit.findViewById(R.id.rlv_my_message)).getAdapter().getItemCount() == 4);

        click(profit, R.id.iv_bookcase_detail_back);
        click(profit, R.id.bt_my_money_save);
        MyMoneyBagsDetailActivity take = started(profit, MyMoneyBagsDetailActivity.class);
        // The hint holds the available 9.0 once it has loaded. Waiting on it keeps the typed
        // amount from racing the load.
        waitFor(() -> "当前可提现的金额为9.0元".equals(((EditText) take.findViewById(R.id.et_take_money_count)).getHint().toString()));
        ((EditText) take.findViewById(R.id.et_take_money_count)).setText("5");
        click(take, R.id.tv_take_money_get_certern_code);
        // The server store records the SMS code it sent; the test types it back as a user would.
        waitFor(() -> server.store().smsCode("13912345678") != null);
        ((EditText) take.findViewById(R.id.et_take_money_certern_code)).setText(server.store().smsCode("13912345678"));
        click(take, R.id.bt_take_money_confirm);
        waitForFinish(take);
        // 9.0 − 5 = 4.0 left as Yield.
        assertEquals(4.0, member(1002).get("Yield").getAsDouble(), 0.001);
    }

    @Test
    public void untickedWechatIsNotWithdrawnTo() {
        login(1002);
        member(1002).addProperty("OpenID", "reader_fish");
        Bundle extras = new Bundle();
        // Starting the page directly with moneyBagType 5 skips the profit screen.
        extras.putInt("moneyBagType", 5);
        MyMoneyBagsDetailActivity take = start(MyMoneyBagsDetailActivity.class, extras);
        waitFor(() -> "当前可提现的金额为9.0元".equals(((EditText) take.findViewById(R.id.et_take_money_count)).getHint().toString()));
        ((EditText) take.findViewById(R.id.et_take_money_count)).setText("5");
        click(take, R.id.tv_take_money_get_certern_code);
        settle();
        ((EditText) take.findViewById(R.id.et_take_money_certern_code)).setText(server.store().smsCode("13912345678"));
        // This click unticks WeChat, so confirming withdraws nothing and Yield stays 9.0.
        click(take, R.id.cb_take_money_way_wx_select);
        click(take, R.id.bt_take_money_confirm);
        settle();
        assertEquals(9.0, member(1002).get("Yield").getAsDouble(), 0.001);
    }

    @Test
    public void noAccountChosenSendsNothing() {
        login(1001);
        Bundle extras = new Bundle();
        extras.putInt("moneyBagType", 5);
        MyMoneyBagsDetailActivity take = start(MyMoneyBagsDetailActivity.class, extras);
        waitFor(() -> ((EditText) take.findViewById(R.id.et_take_money_count)).getHint() != null);
        ((EditText) take.findViewById(R.id.et_take_money_count)).setText("5");
        click(take, R.id.tv_take_money_get_certern_code);
        waitForToast("请选择提现账户");
        // No code is recorded for this member's phone, so the request never went out.
        assertNull(server.store().smsCode("13800138000"));
    }
}
