/*
 * Opens member 1002's first stored book through the second tab of the storage list, using
 * StorageTest's helpers. The first test reads the title, opens the earnings list and goes back
 * with the back icon. The second test runs the take-back flow. It posts a MapMarkerBean on the
 * default EventBus where the bookcase map would hand back a choice, then checks the toast and the
 * server store.
 */
package cn.quatabex.myboker.storage;

import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;
import cn.quatabex.myboker.view.act.MyStorageBookDetailActivity;
import cn.quatabex.myboker.view.fragment.MyStoragedFragment;
import cn.quatabex.myboker.view.fragment.StorageBookGetMoneyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.support.v4.view.ViewPager;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A stored book's page, opened from the stored list: its data, its earnings, and taking it back.
 */
public class MyStorageBookDetailTest extends StorageTest {

    /** The detail page of the first stored book of member 1002 (平凡的世界, 100018). */
    private MyStorageBookDetailActivity openFirstStoredBook() {
        MyStorageBookActivity list = openMyStorage(1002);
        ((ViewPager) list.findViewById(R.id.vv_myboker_mystorage)).setCurrentItem(1);
        // Page 1 of the pager is the stored tab. rows is told to expect 2 rows in its fragment,
        // and the first one is tapped.
        rows(fragment(list, MyStoragedFragment.class), 2).getChildAt(0).performClick();
        return started(list, MyStorageBookDetailActivity.class);
    }

    @Test
    public void detailShowsTheBookAndItsEarnings() {
        final MyStorageBookDetailActivity activity = openFirstStoredBook();
        // startsWith leaves room for more text after the title in the name view.
        assertTrue(((TextView) activity.findViewById(R.id.tv_my_storage_book_detail_name)).getText().toString().startsWith("平凡的世界"));

        activity.findViewById(R.id.tv_my_storage_book_detail_storage_money).performClick();
        // The earnings fragment is expected to hold one row, and that row's amount text must read
        // 3.0.
        rows(fragment(activity, StorageBookGetMoneyFragment.class), 1);
        TextView amount = (TextView) activity.findViewById(R.id.tv_storage_book_get_money_item_count);
        assertEquals("3.0", amount.getText().toString());

        // Going back from the earnings restores the detail title, taken from the
        // string_tv_storage_book_detail resource.
        activity.findViewById(R.id.iv_bookcase_detail_back).performClick();
        assertEquals(activity.getString(R.string.string_tv_storage_book_detail),
                ((TextView) activity.findViewById(R.id.tv_customal_title)).getText().toString());
    }

    @Test
    public void bookIsTakenBackFromAChosenBookcase() {
        final MyStorageBookDetailActivity activity = openFirstStoredBook();
        activity.findViewById(R.id.tv_my_storage_book_detail_take_book).performClick();
        // The first confirm has no way of taking chosen yet, so it must only give the toast asking
        // for one.
        activity.findViewById(R.id.bt_take_mystorage_book_concern).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "请选择取书方式".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // the bookcase map hands back the chosen bookcase
        MapMarkerBean bookcase = new MapMarkerBean();
        bookcase.setDeviceID(1);
        bookcase.setBokerCaseNumber("SH-XH-0001");
        // Posted on the default bus, where the page picks up the chosen bookcase. The number is
        // the same bookcase code the scan tests use.
        EventBus.getDefault().post(bookcase);
        activity.findViewById(R.id.bt_take_mystorage_book_concern).performClick();
        waitForFinish(activity);
        assertEquals("取回存书下单成功", ShadowToast.getTextOfLatestToast());
        // After the order, the server keeps Status 4 on book 100018 and exactly one take-back
        // order for it.
        assertEquals(4, server.store().find("memberBooks", "MemberBookID", 100018).get("Status").getAsInt());
        assertEquals(1, server.store().findAll("takeBackOrders", "MemberBookID", 100018).size());
    }
}
