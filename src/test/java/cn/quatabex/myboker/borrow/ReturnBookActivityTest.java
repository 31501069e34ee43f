/*
 * Tests the return screen, started directly with an intent carrying a scanned bookcase code.
 * Ticking rows updates the rent total and count, and paying the rent from the balance completes
 * the order. Afterwards the borrowing screen moves the book from the borrowing tab to the returned
 * tab. The other tests cover select-all and the toast for a member with nothing to return. The
 * first test changes the stored order and the member's balance. The second calls restartServer so
 * its book can be borrowed again whatever ran before it.
 */
package cn.quatabex.myboker.borrow;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bookcase.Flows;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyBorrowAndDetailActivity;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.ReturnBookActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ReturnBookActivityTest extends AppTest {

    @After
    public void closeAll() {
        Flows.closeAll();
    }

    @Test
    public void aBookReturnedAtTheScannedBookCaseLeavesBorrowingForReturned() {
        LoginHelper.login(server, "13800138000");
        final MainActivity main = Flows.main();
        // Nothing in the app opens the return screen (README): it starts with a scanned bookcase's code.
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), ReturnBookActivity.class);
        // The result type and string are the extras this screen reads as the scan result.
        scanned.putExtra("result_type", 1);
        scanned.putExtra("result_string", "SH-XH-0002");
        final ReturnBookActivity activity = Flows.start(ReturnBookActivity.class, scanned);
        assertEquals("SH-XH-0002", activity.getIntent().getStringExtra("result_string"));
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rlv_take_books);
        // One row is expected: the one book this member borrowed at that bookcase.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("三体", ((TextView) row.findViewById(R.id.ll_my_return_name)).getText().toString());
        String rent = ((TextView) row.findViewById(R.id.tv_my_return_should_pay)).getText().toString();
        row.findViewById(R.id.cb_return_books_item_select).performClick();
        // With a single row ticked, the total must equal that row's rent text exactly; the two are
        // compared as strings.
        assertEquals(rent, ((TextView) activity.findViewById(R.id.tv_take_books_all_money)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_take_books_count)).getText().toString());

        // A tap shows the rent; 立即支付 pays it from the balance.
        row.performClick();
        final TextView payMoney = (TextView) activity.findViewById(R.id.tv_my_borrow_book_detail_pay_money);
        // Polled until the rent panel is visible and filled, since the rent arrives after the tap.
        waitFor(() -> payMoney.isShown() && payMoney.getText().length() > 0);
        assertEquals("租金详情", ((TextView) activity.findViewById(R.id.tv_can_return_book_title)).getText().toString());
        assertEquals(rent, payMoney.getText().toString());
        activity.findViewById(R.id.bt_my_borrow_detail_pay).performClick();
        PayWayActivity pay = Flows.next(activity, PayWayActivity.class);
        pay.findViewById(R.id.rl_pay_way_remind_money).performClick();
        // The payment completes asynchronously, so the order's status is polled until it reaches
        // 5.
        waitFor(() -> server.store().find("orders", "OrderID", 1).get("OrderStatus").getAsInt() == 5);
        // The balance drops by exactly the rent. A rent of 3.5, for example, would leave 58.5 −
        // 3.5 = 55.0, and the tolerance absorbs floating-point error.
        assertEquals(58.5 - Double.parseDouble(rent), server.store().member(1001).get("Amount").getAsDouble(), 1e-6);

        // My page → 我的借阅: no longer borrowing, returned.
        main.openSideMenu();
        main.findViewById(R.id.rl_my_book_borrow).performClick();
        MyBorrowAndDetailActivity borrow = Flows.next(main, MyBorrowAndDetailActivity.class);
        final ViewPager pager = (ViewPager) borrow.findViewById(R.id.vv_myboker_myborrow);
        // The borrowing tab reports it is empty, so the book is gone from it.
        waitFor(() -> ShadowToast.showedToast("您还没有借阅中的书"));
        assertFalse(Flows.texts(pager).contains("三体"));
        // Steps through page 1 to page 2 rather than jumping.
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(2, false);
        waitFor(() -> Flows.texts(pager).contains("三体"));
        assertTrue(Flows.texts(pager).contains("已归还"));
    }

    @Test
    public void selectAllCountsAndSumsTheRents() {
        // Restores the server's data so the book is borrowed again even if the return test ran
        // first.
        restartServer();
        LoginHelper.login(server, "13800138000");
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), ReturnBookActivity.class);
        scanned.putExtra("result_type", 1);
        scanned.putExtra("result_string", "SH-XH-0002");
        final ReturnBookActivity activity = Flows.start(ReturnBookActivity.class, scanned);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rlv_take_books);
        waitFor(() -> list.getChildCount() == 1);
        // Lets pending main-thread work finish before select-all is clicked.
        settle();
        String rent = ((TextView) list.getChildAt(0).findViewById(R.id.tv_my_return_should_pay)).getText().toString();
        activity.findViewById(R.id.cb_take_books_all_select).performClick();
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_take_books_count)).getText().toString());
        assertEquals(rent, ((TextView) activity.findViewById(R.id.tv_take_books_all_money)).getText().toString());
        // unticking the book while select-all stays ticked leaves none counted
        settle();
        // Unticking the only row drops the count to 0 even though select-all itself stays ticked.
        list.getChildAt(0).findViewById(R.id.cb_return_books_item_select).performClick();
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_take_books_count)).getText().toString());
    }

    @Test
    public void aMemberBorrowingNothingIsToldSo() {
        // A member with no borrowed books.
        LoginHelper.login(server, "13600001111");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnBookActivity.class);
        intent.putExtra("result_type", 1);
        intent.putExtra("result_string", "SH-XH-0002");
        // No handle to the activity is kept; only the toast it shows is checked.
        Robolectric.buildActivity(ReturnBookActivity.class, intent).setup();
        waitFor(() -> "您没有可还的书".equals(ShadowToast.getTextOfLatestToast()));
    }
}
