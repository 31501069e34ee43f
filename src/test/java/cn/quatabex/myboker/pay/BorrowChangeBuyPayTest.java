/*
 * Tests buying a borrowed book, order 1 for 三体 at 18.4, as member 1001 with 58.5 of balance.
 * Paying from balance finishes the order at once: status 5, balance down to 40.1, and member book
 * 100021 assigned to 1001. Paying by Alipay shows the success page while the order stays at status
 * 1, and only the server's payment notice moves it to 5, leaving the balance untouched.
 */
package cn.quatabex.myboker.pay;

import android.os.Bundle;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.BorrowChangeBuyPayActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;

import server.PayMethods;

import static org.junit.Assert.assertEquals;

public class BorrowChangeBuyPayTest extends PayTest {

    /** 三体, borrowed by member 1001, as its 购买 button in 我的借阅 opens the page. */
    private static BorrowChangeBuyPayActivity buyTheBorrowedBook() {
        login(1001);
        Bundle extras = new Bundle();
        extras.putLong("order_id", 1);
        extras.putDouble("pay_money", 18.4);
        BorrowChangeBuyPayActivity pay = start(BorrowChangeBuyPayActivity.class, extras);
        // The page is ready once it shows member 1001's balance of 58.5.
        waitForText(pay.getWindow().getDecorView(), R.id.tv_pay_way_remind_money_count, "58.5");
        return pay;
    }

    @Test
    public void balanceBuysTheBorrowedBook() {
        BorrowChangeBuyPayActivity pay = buyTheBorrowedBook();

        click(pay, R.id.rl_pay_way_remind_money);
        SuccessfulActivity done = started(pay, SuccessfulActivity.class);
        // Both payment paths open the success page with successfulType 8.
        assertEquals(8, done.getIntent().getIntExtra("successfulType", 0));
        // 58.5 balance minus the 18.4 price leaves 40.1.
        assertEquals(40.1, amount(1001), 0.001);
        assertEquals(5, server.store().find("orders", "OrderID", 1).get("OrderStatus").getAsInt());
        // The bought copy 100021 now belongs to member 1001.
        assertEquals(1001, server.store().find("memberBooks", "MemberBookID", 100021).get("MemberID").getAsInt());
    }

    @Test
    public void alipayShowsThePaidPageAndTheNoticeEndsTheBorrow() {
        BorrowChangeBuyPayActivity pay = buyTheBorrowedBook();
        // Makes the next Alipay call report a successful payment.
        PayTask.answerNextPaid();
        click(pay, R.id.rl_pay_way_zhi);
        alipayPaid(pay);
        SuccessfulActivity done = started(pay, SuccessfulActivity.class);
        assertEquals(8, done.getIntent().getIntExtra("successfulType", 0));
        // The Alipay result only opens the success page; the order stays at status 1 until the
        // server is notified.
        assertEquals(1, server.store().find("orders", "OrderID", 1).get("OrderStatus").getAsInt());
        // Sends the paid notice for member 1001's latest payment, matched by its OutTradeNo.
        PayMethods.notifyPaid(server.store(), PayMethods.lastPayment(server.store(), 1001).get("OutTradeNo").getAsString());
        assertEquals(5, server.store().find("orders", "OrderID", 1).get("OrderStatus").getAsInt());
        // Alipay paid the price, so the balance stays at 58.5.
        assertEquals(58.5, amount(1001), 0.001);
    }
}
