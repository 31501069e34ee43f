/*
 * Drives buying and borrowing a bookcase book through the real screens and checks what the server
 * store records. Each test logs a seeded member in, opens the book page with the extras a
 * bookcase's list sends, and taps buy or borrow. It then follows each started screen in turn with
 * the PayTest helpers and reads balance, order and payment fields straight from server.store().
 * Alipay's reply to the app is set with PayTask.answerNextPaid before the tap. The server learns
 * of a payment only through PayMethods.notifyPaid, so the tests can tell what the app is told
 * apart from what the server holds.
 */
package cn.quatabex.myboker.pay;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.LoadingActivity;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.ReturnBookActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

import server.PayMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PayWayTest extends PayTest {

    /**
     * 猜猜我有多爱你 (100001) in bookcase SH-XH-0001, opened as a bookcase's book list opens it; the
     * tapped button (buy or borrow) opens the pay page, which shows the member's balance.
     */
    private static PayWayActivity fromBookDetail(int memberId, int button, String balance) {
        login(memberId);
        Bundle extras = new Bundle();
        extras.putLong("memberBookID", 100001);
        extras.putBoolean("is_jump_near", false);
        BookDetailActivity detail = start(BookDetailActivity.class, extras);
        // Waiting for the title makes sure the book has loaded before the tap. The balance wait
        // below likewise makes sure the pay page has fetched the member's balance before any test
        // acts on it.
        waitForText(detail.getWindow().getDecorView(), R.id.ll_bookcase_detail_name, "猜猜我有多爱你");
        click(detail, button);
        PayWayActivity pay = started(detail, PayWayActivity.class);
        waitForText(pay.getWindow().getDecorView(), R.id.tv_pay_way_remind_money_count, balance);
        return pay;
    }

    /**
     * Returns the last order the store's orders list yields. The list must not be empty, or there
     * is no order to return.
     */
    private static JsonObject lastOrder() {
        JsonElement last = null;
        for (JsonElement e : server.store().list("orders")) {
            last = e;
        }
        return last.getAsJsonObject();
    }

    /** The bookcase opens, and after the wait the result page of that type shows. */
    private static SuccessfulActivity bookcaseOpens(PayWayActivity pay, String title) {
        LoadingActivity loading = started(pay, LoadingActivity.class);
        waitFor(() -> ((TextView) loading.findViewById(R.id.tv_loading_content)).getText().toString().startsWith("书柜已打开"));
        // The loading page's next step waits on the main looper. Advancing the looper's clock by
        // four seconds runs that delayed work, and only after it can the result page be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        SuccessfulActivity done = started(loading, SuccessfulActivity.class);
        waitForText(done.getWindow().getDecorView(), R.id.tv_successful_title, title);
        return done;
    }

    @Test
    public void balancePaysTheBookAndTheBookcaseOpens() {
        PayWayActivity pay = fromBookDetail(1001, R.id.tv_bookcase_detail_buy, "58.5");
        click(pay, R.id.rl_pay_way_remind_money);
        bookcaseOpens(pay, "支付成功");
        // Member 1001 starts at 58.5, so 26.24 has come off the balance.
        assertEquals(32.26, amount(1001), 0.001);
        assertEquals(5, lastOrder().get("OrderStatus").getAsInt());
    }

    @Test
    public void tooLowABalanceLeavesTheBookOnSale() {
        // Member 1003's balance shows 0.0, and paying from it is refused.
        PayWayActivity pay = fromBookDetail(1003, R.id.tv_bookcase_detail_buy, "0.0");
        click(pay, R.id.rl_pay_way_remind_money);
        waitForToast("余额不足，请选择其他支付方式");
        assertFalse(pay.isFinishing());
        // The order exists but its status stays -1, and the book's status stays 1.
        assertEquals(-1, lastOrder().get("OrderStatus").getAsInt());
        assertEquals(1, server.store().find("memberBooks", "MemberBookID", 100001).get("Status").getAsInt());
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        PayWayActivity pay = fromBookDetail(1001, R.id.tv_bookcase_detail_buy, "58.5");
        // No answerNextPaid was set, so the Alipay reply is not a payment. The cancel toast shows
        // and the payment record stays unpaid.
        click(pay, R.id.rl_pay_way_zhi);
        waitForToast("取消支付");
        assertEquals(-1, lastOrder().get("OrderStatus").getAsInt());
        assertFalse(PayMethods.lastPayment(server.store(), 1001).get("Paid").getAsBoolean());

        click(pay, R.id.rl_pay_way_wx);
        waitForToast("注册微信失败，无法打开微信!");
        // Neither way touched the balance, which is still its seed value of 58.5.
        assertEquals(58.5, amount(1001), 0.001);
    }

    @Test
    public void bookcaseStaysShutForAnOrderNotYetPaid() {
        PayWayActivity pay = fromBookDetail(1001, R.id.tv_bookcase_detail_buy, "58.5");
        // Alipay answers paid, but no payment notice reaches the server
        PayTask.answerNextPaid();
        click(pay, R.id.rl_pay_way_zhi);
        alipayPaid(pay);
        // The loading page still starts, but the server refuses to open the bookcase. The result
        // page then shows the contact-service suggestion.
        LoadingActivity loading = started(pay, LoadingActivity.class);
        waitForToast("订单未支付，无法开柜");
        SuccessfulActivity done = started(loading, SuccessfulActivity.class);
        waitForText(done.getWindow().getDecorView(), R.id.tv_successful_suggest, "打开书柜异常，请尽快与客服联系");
        // Neither the order status nor the book's status moved.
        assertEquals(-1, lastOrder().get("OrderStatus").getAsInt());
        assertEquals(1, server.store().find("memberBooks", "MemberBookID", 100001).get("Status").getAsInt());
    }

    @Test
    public void bookcaseThatFailsToOpenLeavesThePaidBookToTake() {
        PayWayActivity pay = fromBookDetail(1001, R.id.tv_bookcase_detail_buy, "58.5");
        // Device 1 is set to status 0 before paying, so the balance payment goes through but the
        // bookcase does not open. The order ends at status 2, not the 5 seen after a successful
        // opening.
        server.store().find("devices", "DeviceID", 1).addProperty("Status", 0);
        click(pay, R.id.rl_pay_way_remind_money);
        LoadingActivity loading = started(pay, LoadingActivity.class);
        waitForToast("书柜异常，无法开柜");
        SuccessfulActivity done = started(loading, SuccessfulActivity.class);
        waitForText(done.getWindow().getDecorView(), R.id.tv_successful_suggest, "打开书柜异常，请尽快与客服联系");
        assertEquals(2, lastOrder().get("OrderStatus").getAsInt());
    }

    @Test
    public void depositPaidByAlipayThenTheBookIsBorrowed() throws InterruptedException {
        PayWayActivity pay = fromBookDetail(1003, R.id.tv_bookcase_detail_borrow, "0.0");
        // Member 1003 has no deposit, so the borrow button leads to paying 99.0, and the balance
        // row is hidden.
        waitForText(pay.getWindow().getDecorView(), R.id.tv_should_pay_money, "¥99.0");
        assertEquals(View.GONE, pay.findViewById(R.id.rl_pay_way_remind_money).getVisibility());

        // the member pays in Alipay, whose notice reaches the server while the app waits to borrow
        PayTask.answerNextPaid();
        // This uses performClick, not click, so the main looper stays still. The app does not
        // handle Alipay's reply until the notice has been sent, and paymentOf polls the store for
        // the record this click makes.
        pay.findViewById(R.id.rl_pay_way_zhi).performClick();
        PayMethods.notifyPaid(server.store(), paymentOf(1003).get("OutTradeNo").getAsString());
        alipayPaid(pay);
        bookcaseOpens(pay, "成功借阅");
        // The notice sets the deposit flag, and the borrow order (type 1, status 1) names the
        // book.
        assertEquals(1, member(1003).get("IsDeposit").getAsInt());
        JsonObject borrow = lastOrder();
        assertEquals(1, borrow.get("OrderType").getAsInt());
        assertEquals(1, borrow.get("OrderStatus").getAsInt());
        assertEquals(100001, borrow.get("MemberBookID").getAsInt());
    }

    @Test
    public void aMemberWithTheDepositPaidBorrowsAtOnce() {
        PayWayActivity pay = fromBookDetail(1002, R.id.tv_bookcase_detail_borrow, "120.0");
        // Member 1002 has already paid the deposit, so no pay button is tapped: the pay page goes
        // straight on to the loading page.
        bookcaseOpens(pay, "成功借阅");
        JsonObject borrow = lastOrder();
        assertEquals(1002, borrow.get("MemberID").getAsInt());
        assertEquals(1, borrow.get("OrderType").getAsInt());
        assertEquals(100001, borrow.get("MemberBookID").getAsInt());
    }

    @Test
    public void rentOfAReturnPaidInAlipayIsSettledByTheNotice() {
        login(1001);
        // the scanner hands the return screen the bookcase's code
        Bundle extras = new Bundle();
        extras.putInt("result_type", 1);
        extras.putString("result_string", "SH-XH-0002");
        ReturnBookActivity back = start(ReturnBookActivity.class, extras);
        RecyclerView books = (RecyclerView) back.findViewById(R.id.rlv_take_books);
        // Exactly one borrowed book is listed for this bookcase. Tapping it shows its rent, and
        // the pay button is tapped only once that amount is visible.
        waitFor(() -> books.getChildCount() == 1);
        books.getChildAt(0).performClick();
        TextView rent = (TextView) back.findViewById(R.id.tv_my_borrow_book_detail_pay_money);
        waitFor(() -> rent.isShown() && rent.getText().length() > 0);
        click(back, R.id.bt_my_borrow_detail_pay);

        PayWayActivity pay = started(back, PayWayActivity.class);
        PayTask.answerNextPaid();
        click(pay, R.id.rl_pay_way_zhi);
        alipayPaid(pay);
        SuccessfulActivity done = started(pay, SuccessfulActivity.class);
        waitForText(done.getWindow().getDecorView(), R.id.tv_successful_suggest, "如遇到还书问题，请尽快与客服联系");
        // Order 1 is fetched before the notice, and the same object is read again after it. The
        // test therefore expects the store to update it in place. PayStatus moves from 0 to 1 only
        // through the notice.
        JsonObject borrow = server.store().find("orders", "OrderID", 1);
        assertEquals(0, borrow.get("PayStatus").getAsInt());
        PayMethods.notifyPaid(server.store(), PayMethods.lastPayment(server.store(), 1001).get("OutTradeNo").getAsString());
        assertEquals(1, borrow.get("PayStatus").getAsInt());
        // Rent paid by Alipay leaves the balance at 58.5.
        assertEquals(58.5, amount(1001), 0.001);
    }
}
