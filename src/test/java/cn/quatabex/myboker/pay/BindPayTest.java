package cn.quatabex.myboker.pay;

import android.os.Bundle;
import android.widget.EditText;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.BindPayActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BindPayTest extends PayTest {

    private static BindPayActivity open(int type, String account) {
        Bundle extras = new Bundle();
        extras.putInt("bind_pay_way_type", type);
        extras.putString("wx_number", account);
        return start(BindPayActivity.class, extras);
    }

    @Test
    public void wechatAccountIsBoundThenUnbound() {
        login(1002);
        BindPayActivity bind = open(2, null);
        ((EditText) bind.findViewById(R.id.et_take_money_bind_zhi_or_wx)).setText("reader_fish");
        click(bind, R.id.bt_take_money_bind_wx);
        waitForFinish(bind);
        assertEquals("reader_fish", member(1002).get("OpenID").getAsString());

        BindPayActivity unbind = open(1, "reader_fish");
        assertEquals("reader_fish", ((android.widget.TextView) unbind.findViewById(R.id.tv_take_money_way_wx_bind_or_zhi_unbind)).getText().toString());
        click(unbind, R.id.tv_bind_pay_zhi_or_wx_release_bind);
        waitForToast("解绑微信成功");
        assertEquals("", member(1002).get("OpenID").getAsString());
    }

    @Test
    public void alipayNeedsTheRealName() {
        login(1002);
        BindPayActivity bind = open(4, null);
        ((EditText) bind.findViewById(R.id.et_take_money_bind_zhi_or_wx)).setText("fish@example.com");
        click(bind, R.id.bt_take_money_bind_wx);
        waitForToast("请输入真实姓名");
        assertEquals("", member(1002).get("AliPayID").getAsString());
    }
}
