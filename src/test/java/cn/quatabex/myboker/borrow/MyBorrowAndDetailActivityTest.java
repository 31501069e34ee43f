/*
 * Tests the borrowing screen reached from the side menu. It covers the three-page pager of
 * borrowing, pre-borrowed and returned books, the detail shown for a tapped record, the purchase
 * started from a borrow, and a pre-borrowed tab refreshed after a new reservation. openMyBorrowing
 * signs in and follows the menu entry before each test, and closeAll tears the screens down after
 * it. textsOfPage moves the pager to a page one step at a time and then collects the pager's
 * texts. waitForRow polls that until a text appears.
 */
package cn.quatabex.myboker.borrow;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bookcase.Flows;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.BorrowChangeBuyPayActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyBorrowAndDetailActivity;
import cn.quatabex.myboker.view.fragment.MyBorroPreFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.BookCaseMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyBorrowAndDetailActivityTest extends AppTest {
    /**
     * Set fresh by openMyBorrowing before each test.
     */
    private MyBorrowAndDetailActivity activity;

    /** My page (the side menu) → 我的借阅. */
    @Before
    public void openMyBorrowing() {
        LoginHelper.login(server, "13800138000");
        MainActivity main = Flows.main();
        main.openSideMenu();
        main.findViewById(R.id.rl_my_book_borrow).performClick();
        activity = Flows.next(main, MyBorrowAndDetailActivity.class);
    }

    @After
    public void closeAll() {
        Flows.closeAll();
    }

    /**
     * Each poll goes through textsOfPage, so the pager is moved to the page again on every check.
     */
    private void waitForRow(final int page, final String text) {
        waitFor(() -> textsOfPage(page).contains(text));
    }

    /** The texts of a tab, swiped to one page at a time. */
    private List<String> textsOfPage(int page) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vv_myboker_myborrow);
        // Moves one page per pass, so reaching page 2 from 0 goes 0→1 and then 1→2. After each
        // step the main looper is idled so work posted by the page change runs before the next
        // step or the text read.
        while (pager.getCurrentItem() != page) {
            pager.setCurrentItem(pager.getCurrentItem() + (page > pager.getCurrentItem() ? 1 : -1), false);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return Flows.texts(pager);
    }

    @Test
    public void theTabsShowBorrowingAndReturnedBooks() {
        // (The pre-borrowed tab after a pre-borrow through the app: bookcase.PreBookCaseActivityTest.)
        assertEquals("我的借阅", ((TextView) activity.findViewById(R.id.tv_customal_title)).getText().toString());
        // The first wait covers the load; the status text is then read from the same page.
        waitForRow(0, "三体");
        assertTrue(textsOfPage(0).contains("借阅中"));
        waitForRow(2, "小王子");
        assertTrue(textsOfPage(2).contains("已归还"));
    }

    @Test
    public void theReturnedTabOpenedStraightFromTheFirstLoadsItsBooks() {
        // Unlike textsOfPage, this jumps from page 0 straight to 2, so the returned tab must load
        // without page 1 having been shown first. waitForRow then finds the pager already on page
        // 2 and does not swipe.
        settle();
        ((ViewPager) activity.findViewById(R.id.vv_myboker_myborrow)).setCurrentItem(2, false);
        waitForRow(2, "小王子");
        assertTrue(textsOfPage(2).contains("已归还"));
    }

    @Test
    public void aTappedRecordShowsItsDetailAndItsBuyButtonOpensThePayment() {
        waitForRow(0, "三体");
        View pager = activity.findViewById(R.id.vv_myboker_myborrow);
        Flows.row(pager, "三体").performClick();
        // The click's navigation is posted, so the looper is idled before the detail title and
        // fields are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("借阅详情", ((TextView) activity.findViewById(R.id.tv_customal_title)).getText().toString());
        assertEquals("三体", ((TextView) activity.findViewById(R.id.tv_my_borrow_book_detail_name)).getText().toString());
        assertEquals("2024-05-20 18:30:00", ((TextView) activity.findViewById(R.id.tv_my_borrow_book_detail_borrow_time)).getText().toString());
        assertEquals("SH-XH-0002", ((TextView) activity.findViewById(R.id.tv_my_borrow_book_detail_boker_number)).getText().toString());

        // Back to the tabs; the row's 购买 turns the borrow into a purchase at the book's price.
        activity.findViewById(R.id.iv_bookcase_detail_back).performClick();
        // Back stays in the same activity and returns to the tabs, so the pager and its row can be
        // looked up again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View buy = Flows.row(pager, "三体").findViewById(R.id.tv_my_borrow_other_show);
        assertEquals("购买", ((TextView) buy).getText().toString());
        buy.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BorrowChangeBuyPayActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen gets the borrow's order id 1 and the book's price 18.4 as its amount.
        assertEquals(1L, next.getLongExtra("order_id", 0));
        assertEquals(18.4, next.getDoubleExtra("pay_money", 0), 1e-9);
    }

    @Test
    public void pullingThePreBorrowedTabShowsABookReservedMeanwhile() {
        // Loaded once shown: reservations of other tests, or none yet.
        waitFor(() -> textsOfPage(1).contains("待取") || "您还没有可借阅的书".equals(ShadowToast.getTextOfLatestToast()));
        // Reserved meanwhile on another phone of the member.
        JsonObject order = BookCaseMethods.reserve(server.store(), server.store().member(1001), 2,
                server.store().find("devices", "DeviceID", 2));
        // The pager's fragments are children of the activity's top-level fragments, so both
        // managers are walked. The refresh is called directly on each pre-borrowed fragment found.
        for (android.support.v4.app.Fragment parent : activity.getSupportFragmentManager().getFragments()) {
            for (android.support.v4.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (f instanceof MyBorroPreFragment) {
                    ((MyBorroPreFragment) f).onRefresh();
                }
            }
        }
        // The new reservation's code shows only if the refresh fetched again after the first load.
        waitForRow(1, order.get("Code").getAsString());
        assertTrue(textsOfPage(1).contains("好饿的毛毛虫"));
    }
}
