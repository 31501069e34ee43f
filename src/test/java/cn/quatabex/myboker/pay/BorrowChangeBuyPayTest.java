package cn.quatabex.myboker.pay;

import android.os.Bundle;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.BorrowChangeBuyPayActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BorrowChangeBuyPayTest extends PayTest {

    @Test
    public void balanceBuysTheBorrowedBook() {
        login(1001);
        Bundle extras = new Bundle();
        extras.putLong("order_id", 1);
        extras.putDouble("pay_money", 18.4);
        BorrowChangeBuyPayActivity pay = start(BorrowChangeBuyPayActivity.class, extras);
        waitForText(pay.getWindow().getDecorView(), R.id.tv_pay_way_remind_money_count, "58.5");

        click(pay, R.id.rl_pay_way_remind_money);
        SuccessfulActivity done = started(pay, SuccessfulActivity.class);
        assertEquals(8, done.getIntent().getIntExtra("successfulType", 0));
        assertEquals(40.1, amount(1001), 0.001);
        assertEquals(5, server.store().find("orders", "OrderID", 1).get("OrderStatus").getAsInt());
        assertEquals(1001, server.store().find("memberBooks", "MemberBookID", 100021).get("MemberID").getAsInt());
    }
}
