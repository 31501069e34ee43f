/*
 * Returns the 99.0 deposit from the wallet. depositPage logs in, opens the wallet, clicks the
 * return-deposit row and waits for the expected amount. Member 1004's refund clears IsDeposit and
 * adds the deposit to the balance. Member 1001 still has a book borrowed, so a toast refuses and
 * IsDeposit stays 1.
 */
package cn.quatabex.myboker.wallet;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.view.act.MyMoneyBagsActivity;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ReturnSafeMoneyTest extends PayTest {

    /** The deposit page, as the wallet's 返还押金 opens it. */
    public static MyMoneyBagsDetailActivity depositPage(int memberId, String deposit) {
        login(memberId);
        MyMoneyBagsActivity wallet = start(MyMoneyBagsActivity.class, null);
        click(wallet, R.id.tv_my_money_bags_return_deposit);
        MyMoneyBagsDetailActivity page = started(wallet, MyMoneyBagsDetailActivity.class);
        waitForText(page.getWindow().getDecorView(), R.id.tv_return_safe_money_count, deposit);
        return page;
    }

    @Test
    public void depositGoesBackToTheBalance() {
        MyMoneyBagsDetailActivity page = depositPage(1004, "99.0");
        click(page, R.id.bt_return_safe_money_confirm);
        waitForFinish(page);
        assertEquals(0, member(1004).get("IsDeposit").getAsInt());
        // 134.0 is the 35.0 balance the card test shows for member 1004, plus the 99.0 deposit.
        assertEquals(134.0, amount(1004), 0.001);
    }

    @Test
    public void noRefundWhileABookIsBorrowed() {
        MyMoneyBagsDetailActivity page = depositPage(1001, "99.0");
        click(page, R.id.bt_return_safe_money_confirm);
        waitForToast("您还有未归还的书，请归还后再退押金");
        assertEquals(1, member(1001).get("IsDeposit").getAsInt());
    }
}
