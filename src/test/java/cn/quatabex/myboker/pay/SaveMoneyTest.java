/*
 * Tops up the balance on the save-money screen. The amount list must hold four items, with rows
 * laid out, before a row is tapped. An Alipay payment reaches the balance only through the
 * server's notice, and confirming with no amount chosen creates no payment record.
 */
package cn.quatabex.myboker.pay;

import android.support.v7.widget.RecyclerView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.SaveMoneyActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;

import server.PayMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SaveMoneyTest extends PayTest {

    @Test
    public void chosenAmountIsToppedUpOnceAlipayPays() {
        login(1001);
        SaveMoneyActivity save = start(SaveMoneyActivity.class, null);
        final RecyclerView amounts = (RecyclerView) save.findViewById(R.id.rlv_save_money_count);
        // Waits both for the adapter's four amounts and for at least one attached row, because
        // getChildAt(0) below needs a laid-out row.
        waitFor(() -> amounts.getAdapter().getItemCount() == 4 && amounts.getChildCount() > 0);

        amounts.getChildAt(0).findViewById(R.id.ll_amount_save_money).performClick();
        PayTask.answerNextPaid();
        click(save, R.id.bt_save_money_confirm_zhi);
        alipayPaid(save);
        SuccessfulActivity done = started(save, SuccessfulActivity.class);
        assertEquals(6, done.getIntent().getIntExtra("successfulType", 0));

        // Before the notice the balance is still the seed value of 58.5, and after it 113.5, so
        // the first row adds 55.0.
        assertEquals(58.5, amount(1001), 0.001);
        PayMethods.notifyPaid(server.store(), PayMethods.lastPayment(server.store(), 1001).get("OutTradeNo").getAsString());
        assertEquals(113.5, amount(1001), 0.001);
    }

    @Test
    public void noAmountChosenChargesNothing() {
        login(1001);
        SaveMoneyActivity save = start(SaveMoneyActivity.class, null);
        final RecyclerView amounts = (RecyclerView) save.findViewById(R.id.rlv_save_money_count);
        waitFor(() -> amounts.getAdapter().getItemCount() == 4 && amounts.getChildCount() > 0);

        click(save, R.id.bt_save_money_confirm_wx);
        waitForToast("请选择充值金额");
        // No payment record for member 1001 means no charge was started on the server.
        assertNull(PayMethods.lastPayment(server.store(), 1001));
    }
}
