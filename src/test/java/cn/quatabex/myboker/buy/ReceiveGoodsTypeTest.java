package cn.quatabex.myboker.buy;

import android.os.Bundle;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;
import cn.quatabex.myboker.view.act.ReceiveGoodsTypeActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ReceiveGoodsTypeTest extends PayTest {

    @Test
    public void bookIsBoughtForPickupAtTheChosenBookcase() {
        login(1001);
        BookLibraryBean.DataBean book = new BookLibraryBean.DataBean();
        book.setISBNID(2);
        book.setMemberBookID(100003);
        book.setTitle("好饿的毛毛虫");
        book.setSalePrice(33.44);
        Bundle extras = new Bundle();
        extras.putSerializable("book_name_search_library_detail", book);
        ReceiveGoodsTypeActivity receive = start(ReceiveGoodsTypeActivity.class, extras);
        waitForText(receive.getWindow().getDecorView(), R.id.ll_receivi_goods_type_book_name, "好饿的毛毛虫");

        click(receive, R.id.rl_receivi_goods_type_boker_case);
        PreBookCaseActivity map = started(receive, PreBookCaseActivity.class);
        // the bookcase tapped on the map, as PreBookCaseActivity posts it
        MapMarkerBean bookcase = new MapMarkerBean();
        bookcase.setDeviceID(2);
        bookcase.setBokerCaseNumber("SH-XH-0002");
        EventBus.getDefault().post(bookcase);
        map.finish();
        waitForText(receive.getWindow().getDecorView(), R.id.tv_receivi_goods_type_boker_case_name, "SH-XH-0002");

        click(receive, R.id.bt_buy_book_concern);
        PayWayActivity pay = started(receive, PayWayActivity.class);
        waitForText(pay.getWindow().getDecorView(), R.id.tv_pay_way_remind_money_count, "58.5");
        click(pay, R.id.rl_pay_way_remind_money);
        SuccessfulActivity done = started(pay, SuccessfulActivity.class);
        assertEquals(4, done.getIntent().getIntExtra("successfulType", 0));

        JsonObject order = null;
        for (JsonElement e : server.store().list("orders")) {
            order = e.getAsJsonObject();
        }
        assertEquals(2, order.get("OrderType").getAsInt());
        assertEquals(2, order.get("OrderStatus").getAsInt());
        assertEquals(2, order.get("DeviceID").getAsInt());
        assertEquals(25.06, amount(1001), 0.001);
    }
}
