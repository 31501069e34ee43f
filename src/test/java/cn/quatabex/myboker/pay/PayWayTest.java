package cn.quatabex.myboker.pay;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.LoadingActivity;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

import server.PayMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PayWayTest extends PayTest {

    /** A book bought at its bookcase, as the book detail sends it. */
    private static PayWayActivity buyAtBookcase() {
        Bundle extras = new Bundle();
        extras.putInt("payWayType", 1);
        extras.putDouble("payWayTypeMoney", 26.24);
        extras.putLong("memberBookId", 100001);
        extras.putInt("device_id", 1);
        extras.putInt("receiveGoodsType", 1);
        extras.putInt("is_pre_type", 1);
        extras.putInt("buy_book_type", 1);
        PayWayActivity pay = start(PayWayActivity.class, extras);
        waitForText(pay.getWindow().getDecorView(), R.id.tv_pay_way_remind_money_count, "58.5");
        return pay;
    }

    private static JsonObject lastOrder() {
        JsonElement last = null;
        for (JsonElement e : server.store().list("orders")) {
            last = e;
        }
        return last.getAsJsonObject();
    }

    @Test
    public void balancePaysTheBookAndTheBookcaseOpens() {
        login(1001);
        PayWayActivity pay = buyAtBookcase();
        click(pay, R.id.rl_pay_way_remind_money);

        LoadingActivity loading = started(pay, LoadingActivity.class);
        assertEquals(32.26, amount(1001), 0.001);
        waitFor(() -> ((TextView) loading.findViewById(R.id.tv_loading_content)).getText().toString().startsWith("书柜已打开"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        SuccessfulActivity done = started(loading, SuccessfulActivity.class);
        waitForText(done.getWindow().getDecorView(), R.id.tv_successful_suggest, "如遇到购买问题，请尽快与客服联系");
        assertEquals(5, lastOrder().get("OrderStatus").getAsInt());
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        login(1001);
        PayWayActivity pay = buyAtBookcase();
        click(pay, R.id.rl_pay_way_zhi);
        waitForToast("取消支付");
        assertEquals(-1, lastOrder().get("OrderStatus").getAsInt());
        assertFalse(PayMethods.lastPayment(server.store(), 1001).get("Paid").getAsBoolean());

        click(pay, R.id.rl_pay_way_wx);
        waitForToast("注册微信失败，无法打开微信!");
        assertEquals(58.5, amount(1001), 0.001);
    }
}
