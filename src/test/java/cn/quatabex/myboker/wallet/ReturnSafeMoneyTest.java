package cn.quatabex.myboker.wallet;

import android.os.Bundle;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ReturnSafeMoneyTest extends PayTest {

    private static MyMoneyBagsDetailActivity depositPage(int memberId) {
        login(memberId);
        PrefsUtil.saveInt(org.robolectric.RuntimeEnvironment.getApplication(), "isDeposit", 1);
        Bundle extras = new Bundle();
        extras.putInt("moneyBagType", 3);
        MyMoneyBagsDetailActivity page = start(MyMoneyBagsDetailActivity.class, extras);
        waitForText(page.getWindow().getDecorView(), R.id.tv_return_safe_money_count, "99.0");
        return page;
    }

    @Test
    public void depositGoesBackToTheBalance() {
        MyMoneyBagsDetailActivity page = depositPage(1004);
        click(page, R.id.bt_return_safe_money_confirm);
        waitForFinish(page);
        assertEquals(0, member(1004).get("IsDeposit").getAsInt());
        assertEquals(134.0, amount(1004), 0.001);
    }

    @Test
    public void noRefundWhileABookIsBorrowed() {
        MyMoneyBagsDetailActivity page = depositPage(1001);
        click(page, R.id.bt_return_safe_money_confirm);
        waitForToast("您还有未归还的书，请归还后再退押金");
        assertEquals(1, member(1001).get("IsDeposit").getAsInt());
    }
}
