/*
 * Tests binding WeChat and Alipay withdrawal accounts from the withdrawal page, using PayTest
 * helpers that start activities, follow the ones they start, and read members from the store. A
 * WeChat account is bound in one BindPayActivity, the withdrawal page then shows it, and a second
 * BindPayActivity unbinds it. An Alipay bind without a real name is refused with a toast and
 * stores nothing.
 */
package cn.quatabex.myboker.pay;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.BindPayActivity;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Each test opens the withdrawal page for member 1002 through withdrawal().
 */
public class BindPayTest extends PayTest {

    /** The withdrawal page of the profit, as My profit's 提现 opens it. */
    private static MyMoneyBagsDetailActivity withdrawal(int memberId) {
        login(memberId);
        Bundle extras = new Bundle();
        extras.putInt("moneyBagType", 5);
        MyMoneyBagsDetailActivity take = start(MyMoneyBagsDetailActivity.class, extras);
        // The amount field's hint is non-null only once the page has loaded, so this wait marks
        // the page as ready.
        waitFor(() -> ((EditText) take.findViewById(R.id.et_take_money_count)).getHint() != null);
        return take;
    }

    @Test
    public void wechatAccountIsBoundThenUnboundFromTheWithdrawalPage() {
        MyMoneyBagsDetailActivity take = withdrawal(1002);
        click(take, R.id.rl_take_money_way_wx);
        BindPayActivity bind = started(take, BindPayActivity.class);
        ((EditText) bind.findViewById(R.id.et_take_money_bind_zhi_or_wx)).setText("reader_fish");
        click(bind, R.id.bt_take_money_bind_wx);
        // Binding finishes the bind screen and stores the typed name as the member's OpenID.
        waitForFinish(bind);
        assertEquals("reader_fish", member(1002).get("OpenID").getAsString());
        // The withdrawal page underneath updates to show the bound name without being reopened.
        waitForText(take.getWindow().getDecorView(), R.id.tv_take_money_way_wx_bind, "reader_fish");

        click(take, R.id.rl_take_money_way_wx);
        // With an account already bound, the same row opens BindPayActivity showing that account,
        // with an unbind action.
        BindPayActivity unbind = started(take, BindPayActivity.class);
        assertEquals("reader_fish", ((TextView) unbind.findViewById(R.id.tv_take_money_way_wx_bind_or_zhi_unbind)).getText().toString());
        click(unbind, R.id.tv_bind_pay_zhi_or_wx_release_bind);
        waitForToast("解绑微信成功");
        // Unbinding leaves OpenID as an empty string rather than removing it.
        assertEquals("", member(1002).get("OpenID").getAsString());
    }

    @Test
    public void alipayNeedsTheRealName() {
        MyMoneyBagsDetailActivity take = withdrawal(1002);
        click(take, R.id.rl_take_money_way_zhi);
        BindPayActivity bind = started(take, BindPayActivity.class);
        ((EditText) bind.findViewById(R.id.et_take_money_bind_zhi_or_wx)).setText("fish@example.com");
        click(bind, R.id.bt_take_money_bind_wx);
        waitForToast("请输入真实姓名");
        // AliPayID stays empty, so the refusal happened before anything was stored.
        assertEquals("", member(1002).get("AliPayID").getAsString());
    }
}
