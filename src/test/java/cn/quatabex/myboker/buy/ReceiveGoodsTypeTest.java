/*
 * Tests buying a book from the library tab of a search result, then choosing how it is received.
 * The two choices are pickup at a bookcase picked on the map, or delivery to one of the saved
 * addresses. buyFromLibrary fakes a device location, opens the result on the library tab and taps
 * buy. payByBalance pays from the balance and returns the last stored order, whose receive type,
 * device and address each test checks. clearLocation removes the fake location after each test.
 */
package cn.quatabex.myboker.buy;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;
import cn.quatabex.myboker.view.act.ReceiveGoodsTypeActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class ReceiveGoodsTypeTest extends PayTest {

    @After
    public void clearLocation() {
        AMapLocationClient.clearTestLocation();
    }

    /** 好饿的毛毛虫 bought from the library tab of the search result (as the title list opens it), near 徐家汇. */
    private static ReceiveGoodsTypeActivity buyFromLibrary() {
        // A fixed test location gives the library tab and the map a position to work from.
        AMapLocationClient.setTestLocation(31.1955, 121.4365, "上海市", "上海市徐汇区漕溪北路");
        login(1001);
        Bundle extras = new Bundle();
        extras.putString("searchName", "好饿的毛毛虫");
        // These extras open the result screen for the given ISBN id.
        extras.putBoolean("is_jump_near", true);
        extras.putLong("is_jump_near_isbnid", 2);
        SearchBookResultActivity result = start(SearchBookResultActivity.class, extras);
        click(result, R.id.tv_boker_library);
        View[] buy = new View[1];
        // The assignment inside the condition keeps the latest lookup. The buy view is polled
        // until it both exists and is shown.
        waitFor(() -> (buy[0] = result.findViewById(R.id.tv_item_boker_library_book_buy)) != null && buy[0].isShown());
        buy[0].performClick();
        ReceiveGoodsTypeActivity receive = started(result, ReceiveGoodsTypeActivity.class);
        waitForText(receive.getWindow().getDecorView(), R.id.ll_receivi_goods_type_book_name, "好饿的毛毛虫");
        return receive;
    }

    /** Pays the book by balance; the newest order is the purchase. */
    private static JsonObject payByBalance(ReceiveGoodsTypeActivity receive) {
        click(receive, R.id.bt_buy_book_concern);
        PayWayActivity pay = started(receive, PayWayActivity.class);
        // Waits for the balance of 58.5 to appear before paying, so the payment starts from a
        // known amount.
        waitForText(pay.getWindow().getDecorView(), R.id.tv_pay_way_remind_money_count, "58.5");
        click(pay, R.id.rl_pay_way_remind_money);
        SuccessfulActivity done = started(pay, SuccessfulActivity.class);
        assertEquals(4, done.getIntent().getIntExtra("successfulType", 0));
        // 58.5 − 25.06 = 33.44 is taken from the balance by this purchase.
        assertEquals(25.06, amount(1001), 0.001);
        JsonObject order = null;
        // The loop leaves order on the last listed order, which is taken as the purchase just
        // made.
        for (JsonElement e : server.store().list("orders")) {
            order = e.getAsJsonObject();
        }
        assertEquals(2, order.get("OrderType").getAsInt());
        assertEquals(2, order.get("OrderStatus").getAsInt());
        return order;
    }

    @Test
    public void bookIsBoughtForPickupAtTheBookcaseTappedOnTheMap() {
        ReceiveGoodsTypeActivity receive = buyFromLibrary();
        click(receive, R.id.rl_receivi_goods_type_boker_case);
        PreBookCaseActivity map = started(receive, PreBookCaseActivity.class);
        // markerManager is set once the bookcase markers are built, so its presence means they are
        // ready. It is read by reflection.
        waitFor(() -> ReflectionHelpers.getField(map, "markerManager") != null);
        List<MapMarkerBean> bookcases = ReflectionHelpers.getField(map, "markerBeans");
        int at = 0;
        // Finds the index of device 2 in markerBeans and uses it to pick the Marker. This takes
        // the two lists to be in the same order; a missing device ends in an
        // IndexOutOfBoundsException.
        while (bookcases.get(at).getDeviceID() != 2) {
            at++;
        }
        List<Marker> markers = ReflectionHelpers.getField((MapMarkerOverlay) ReflectionHelpers.getField(map, "markerManager"), "markers");
        // Calls the click handler directly in place of a tap. The map screen then finishes and its
        // choice shows on the receive screen.
        map.onMarkerClick(markers.get(at));
        waitForFinish(map);
        waitFor(() -> ((android.widget.TextView) receive.findViewById(R.id.tv_receivi_goods_type_boker_case_name))
                .getText().toString().startsWith("书柜编号：SH-XH-0002"));

        JsonObject order = payByBalance(receive);
        // Receive type 1 goes with bookcase pickup and stores the device; the delivery test
        // expects 2.
        assertEquals(1, order.get("ReceiveGoodsType").getAsInt());
        assertEquals(2, order.get("DeviceID").getAsInt());
    }

    @Test
    public void bookIsDeliveredToTheChosenAddress() {
        ReceiveGoodsTypeActivity receive = buyFromLibrary();
        click(receive, R.id.bt_buy_book_concern);
        // Paying before any receive method is chosen is refused with a toast.
        waitForToast("请选择收货方式！");

        click(receive, R.id.rl_receivi_goods_type_default_address);
        RecyclerView addresses = (RecyclerView) receive.findViewById(R.id.rlv_personal_info_adress_new);
        // Three saved addresses are listed and the second is chosen.
        waitFor(() -> addresses.isShown() && addresses.getChildCount() == 3);
        addresses.getChildAt(1).performClick();
        click(receive, R.id.bt_default_address_yes);
        waitForText(receive.getWindow().getDecorView(), R.id.tv_receive_goods_type_default_address_add,
                "上海市上海市闵行区七莘路1885号7号楼302");

        JsonObject order = payByBalance(receive);
        assertEquals(2, order.get("ReceiveGoodsType").getAsInt());
        // The order stores the same address text the screen showed.
        assertEquals("上海市上海市闵行区七莘路1885号7号楼302", order.get("DeliveryAddress").getAsString());
    }
}
