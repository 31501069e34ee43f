/*
 * Pays the deposit by Alipay from the wallet's deposit page and checks that the app's success page
 * alone changes nothing on the server. IsDeposit stays 0 until PayMethods.notifyPaid delivers the
 * notice for the member's last payment. After that, IsDeposit is 1 and Deposit is 99.0.
 */
package cn.quatabex.myboker.pay;

import android.view.View;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;
import cn.quatabex.myboker.view.act.SaveDepositActivity;
import cn.quatabex.myboker.wallet.ReturnSafeMoneyTest;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;

import server.PayMethods;

import static org.junit.Assert.assertEquals;

public class SaveDepositTest extends PayTest {

    @Test
    public void depositIsPaidOnlyByThePaymentNotice() {
        MyMoneyBagsDetailActivity deposit = ReturnSafeMoneyTest.depositPage(1003, "0.0");
        click(deposit, R.id.bt_return_safe_money_save_deposit);
        SaveDepositActivity pay = started(deposit, SaveDepositActivity.class);
        waitForText(pay.getWindow().getDecorView(), R.id.tv_should_pay_money, "¥99.0");
        // This page hides the balance row, so Alipay is the way taken.
        assertEquals(View.GONE, pay.findViewById(R.id.rl_pay_way_remind_money).getVisibility());

        // the test plays the member paying in Alipay
        PayTask.answerNextPaid();
        click(pay, R.id.rl_pay_way_zhi);
        alipayPaid(pay);
        SuccessfulActivity done = started(pay, SuccessfulActivity.class);
        assertEquals(7, done.getIntent().getIntExtra("successfulType", 0));
        // The success page has opened, yet the server still shows no deposit.
        assertEquals(0, member(1003).get("IsDeposit").getAsInt());

        // and Alipay's notice to the server
        PayMethods.notifyPaid(server.store(), PayMethods.lastPayment(server.store(), 1003).get("OutTradeNo").getAsString());
        assertEquals(1, member(1003).get("IsDeposit").getAsInt());
        // The stored deposit matches the ¥99.0 the page asked for.
        assertEquals(99.0, member(1003).get("Deposit").getAsDouble(), 0.001);
    }
}
