package cn.quatabex.myboker.borrow;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.BorrowChangeBuyPayActivity;
import cn.quatabex.myboker.view.act.MyBorrowAndDetailActivity;
import cn.quatabex.myboker.view.fragment.MyBorroPreFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BookCaseMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyBorrowAndDetailActivityTest extends AppTest {

    @After
    public void closeAll() {
        LoginHelper.closeAll();
    }
    private MyBorrowAndDetailActivity activity;

    @Before
    public void logIn() {
        LoginHelper.login(server, "13800138000");
    }

    /** The list row (item view) that shows text, on the visible page. */
    private static View row(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            View item = view;
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            return item;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void waitForRow(final int page, final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return textsOfPage(page).contains(text);
            }
        });
    }

    private List<String> textsOfPage(int page) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vv_myboker_myborrow);
        if (pager.getCurrentItem() != page) {
            pager.setCurrentItem(page, false);
        }
        List<String> texts = new ArrayList<>();
        collect(pager, texts);
        return texts;
    }

    @Test
    public void theThreeTabsShowBorrowingReservedAndReturnedBooks() {
        // A reservation of 时间简史 at 漕河泾社区书柜, as the pre-borrow payment makes it.
        JsonObject order = BookCaseMethods.reserve(server.store(), server.store().member(1001), 22,
                server.store().find("devices", "DeviceID", 2));
        activity = Robolectric.buildActivity(MyBorrowAndDetailActivity.class).setup().get();
        assertEquals("我的借阅", ((TextView) activity.findViewById(R.id.tv_customal_title)).getText().toString());
        waitForRow(0, "三体");
        assertTrue(textsOfPage(0).contains("借阅中"));
        waitForRow(1, order.get("Code").getAsString());
        waitForRow(2, "小王子");
        assertTrue(textsOfPage(2).contains("已归还"));
    }

    @Test
    public void aTappedRecordShowsItsDetailAndItsBuyButtonOpensThePayment() {
        activity = Robolectric.buildActivity(MyBorrowAndDetailActivity.class).setup().get();
        waitForRow(0, "三体");
        View pager = activity.findViewById(R.id.vv_myboker_myborrow);
        row(pager, "三体").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("借阅详情", ((TextView) activity.findViewById(R.id.tv_customal_title)).getText().toString());
        assertEquals("三体", ((TextView) activity.findViewById(R.id.tv_my_borrow_book_detail_name)).getText().toString());
        assertEquals("2024-05-20 18:30:00", ((TextView) activity.findViewById(R.id.tv_my_borrow_book_detail_borrow_time)).getText().toString());
        assertEquals("SH-XH-0002", ((TextView) activity.findViewById(R.id.tv_my_borrow_book_detail_boker_number)).getText().toString());

        // Back to the tabs; the row's 购买 turns the borrow into a purchase at the book's price.
        activity.findViewById(R.id.iv_bookcase_detail_back).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View buy = row(pager, "三体").findViewById(R.id.tv_my_borrow_other_show);
        assertEquals("购买", ((TextView) buy).getText().toString());
        buy.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BorrowChangeBuyPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("order_id", 0));
        assertEquals(18.4, next.getDoubleExtra("pay_money", 0), 1e-9);
    }

    @Test
    public void pullingThePreBorrowedTabShowsABookReservedMeanwhile() {
        activity = Robolectric.buildActivity(MyBorrowAndDetailActivity.class).setup().get();
        // Loaded once shown: reservations of other tests, or none yet.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return textsOfPage(1).contains("待取") || "您还没有可借阅的书".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        JsonObject order = BookCaseMethods.reserve(server.store(), server.store().member(1001), 2,
                server.store().find("devices", "DeviceID", 2));
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyBorroPreFragment) {
                ((MyBorroPreFragment) f).onRefresh();
            }
        }
        waitForRow(1, order.get("Code").getAsString());
        assertTrue(textsOfPage(1).contains("好饿的毛毛虫"));
    }
}
