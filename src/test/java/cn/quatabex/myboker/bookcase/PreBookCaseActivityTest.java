package cn.quatabex.myboker.bookcase;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyBorrowAndDetailActivity;
import cn.quatabex.myboker.view.act.NearBookSearchListBookActivity;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.PayMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PreBookCaseActivityTest extends AppTest {

    /** Each test starts from the seed (a pre-borrow takes the bookcase's copy), located in 人民广场. */
    @Before
    public void freshServer() {
        restartServer();
        AMapLocationClient.setTestLocation(31.2304, 121.4737, "上海市", "上海市黄浦区人民广场");
    }

    @After
    public void clearLocation() {
        Flows.closeAll();
        AMapLocationClient.clearTestLocation();
    }

    /** Home search → 书柜书库 → 图书借阅 of 小王子, at the bookcase the user picks: its pay page. */
    private static PayWayActivity preBorrow(MainActivity main) {
        ((EditText) main.findViewById(R.id.et_title_search_content)).setText("小王子");
        main.findViewById(R.id.iv_title_search).performClick();
        final NearBookSearchListBookActivity titles = Flows.next(main, NearBookSearchListBookActivity.class);
        final View list = titles.findViewById(R.id.rlv_near_bookcase_book);
        waitFor(() -> Flows.row(list, "小王子") != null);
        Flows.row(list, "小王子").performClick();
        final SearchBookResultActivity result = Flows.next(titles, SearchBookResultActivity.class);
        result.findViewById(R.id.tv_boker_library).performClick();
        waitFor(() -> Flows.row(result.findViewById(R.id.fl_search_book_result), "小王子") != null);
        Flows.row(result.findViewById(R.id.fl_search_book_result), "小王子")
                .findViewById(R.id.tv_item_boker_library_book_borrow).performClick();

        // 小王子 lies in 陆家嘴滨江书柜 and 徐家汇公园书柜 only; the user picks the second.
        final PreBookCaseActivity map = Flows.next(result, PreBookCaseActivity.class);
        waitFor(() -> ReflectionHelpers.getField(map, "markerManager") != null);
        MapMarkerOverlay overlay = ReflectionHelpers.getField(map, "markerManager");
        List<Marker> markers = ReflectionHelpers.getField(overlay, "markers");
        assertEquals(2, markers.size());
        map.onMarkerClick(markers.get(1));
        assertEquals("书柜编号：SH-PD-0003  图书数：1----上海市浦东新区滨江大道2967号滨江步道入口",
                ((TextView) map.findViewById(R.id.tv_pre_book_case_current_case)).getText().toString());
        map.findViewById(R.id.bt_pre_book_case_select_concern).performClick();
        return Flows.next(map, PayWayActivity.class);
    }

    /** The member's reservation at the chosen bookcase, under My page → 我的借阅 → 预借 with its take code. */
    private static void showsUnderPreBorrowed(MainActivity main, long memberId) {
        JsonObject order = null;
        for (com.google.gson.JsonElement e : server.store().findAll("orders", "MemberID", memberId)) {
            order = e.getAsJsonObject();
        }
        assertEquals(2, order.get("OrderStatus").getAsInt());
        assertEquals(3, order.get("DeviceID").getAsInt());

        main.openSideMenu();
        main.findViewById(R.id.rl_my_book_borrow).performClick();
        MyBorrowAndDetailActivity borrow = Flows.next(main, MyBorrowAndDetailActivity.class);
        final ViewPager pager = (ViewPager) borrow.findViewById(R.id.vv_myboker_myborrow);
        pager.setCurrentItem(1, false);
        final String code = order.get("Code").getAsString();
        waitFor(() -> Flows.texts(pager).contains(code));
        assertTrue(Flows.texts(pager).contains("小王子"));
    }

    @Test
    public void aBookPreBorrowedAtTheChosenBookCaseShowsUnderPreBorrowed() throws InterruptedException {
        // A member without a deposit: the pre-borrow pays it first.
        LoginHelper.login(server, "13600001111");
        final MainActivity main = Flows.main();
        // The deposit by Alipay; the payment service's notice settles it, then the book is reserved.
        final PayWayActivity pay = preBorrow(main);
        waitFor(() -> ((TextView) pay.findViewById(R.id.tv_should_pay_money)).getText().toString().startsWith("¥"));
        PayTask.answerNextPaid();
        pay.findViewById(R.id.rl_pay_way_zhi).performClick();
        // The notice comes before the app hears back (the main looper is not run meanwhile).
        for (int i = 0; i < 500 && PayMethods.lastPayment(server.store(), 1003) == null; i++) {
            Thread.sleep(20);
        }
        PayMethods.notifyPaid(server.store(), PayMethods.lastPayment(server.store(), 1003).get("OutTradeNo").getAsString());
        alipayPaid(pay);
        waitFor(() -> pay.isFinishing());
        showsUnderPreBorrowed(main, 1003);
    }

    @Test
    public void aMemberWithTheDepositPaidPreBorrowsAtOnce() {
        LoginHelper.login(server, "13912345678");
        MainActivity main = Flows.main();
        final PayWayActivity pay = preBorrow(main);
        waitFor(() -> pay.isFinishing());
        showsUnderPreBorrowed(main, 1002);
    }

    /** Neither the pay button nor a tap on one's own position picks a bookcase. */
    @Test
    public void noBookCaseIsChosenBeforeOneIsTapped() {
        // 图书借阅 of 小王子 (ISBN 7): the pay button before any bookcase is tapped.
        Intent borrow = new Intent(RuntimeEnvironment.getApplication(), PreBookCaseActivity.class);
        borrow.putExtra("memberBookIsbnid", 7L);
        borrow.putExtra("search_library_boer_type", 2);
        final PreBookCaseActivity map = Flows.start(PreBookCaseActivity.class, borrow);
        waitFor(() -> ReflectionHelpers.getField(map, "markerManager") != null);
        map.findViewById(R.id.bt_pre_book_case_select_concern).performClick();
        assertNull(shadowOf(map).getNextStartedActivity());

        // Picking the bookcase to take a book at (到货柜): one's own position is no bookcase.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), PreBookCaseActivity.class);
        pick.putExtra("search_library_boer_type", 1);
        final PreBookCaseActivity picker = Flows.start(PreBookCaseActivity.class, pick);
        waitFor(() -> ReflectionHelpers.getField(picker, "markerManager") != null);
        picker.onMarkerClick((Marker) ReflectionHelpers.getField(picker, "locationMarker"));
        assertFalse(picker.isFinishing());
    }
}
