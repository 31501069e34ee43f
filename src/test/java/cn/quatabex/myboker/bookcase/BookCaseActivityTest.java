/*
 * Tests the bookcase screen. A logged-in user scans a bookcase code from the home page, sees its
 * floors, opens a floor's books and then a book's detail. A code the server does not know makes
 * the screen show a toast and close. The tall-screen qualifier lets all three floor rows be
 * children of the list at once, which is what waitForRows counts.
 */
package cn.quatabex.myboker.bookcase;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.BookCaseActivity;
import cn.quatabex.myboker.view.act.BookCaseFloorActivity;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so every floor of a bookcase is laid out at once. */
@Config(qualifiers = "h1600dp")
public class BookCaseActivityTest extends AppTest {

    @After
    public void closeAll() {
        // Every screen Flows opened is closed after each test, with the replies in flight run
        // first.
        Flows.closeAll();
    }

    /** The home page's scan button opens the scanner, which opens the scanned bookcase. */
    private static BookCaseActivity scan(String code) {
        // Logs the user in on the server replacement before the home screen opens.
        LoginHelper.login(server, "13800138000");
        MainActivity main = Flows.main();
        main.findViewById(R.id.iv_title_sao).performClick();
        return Flows.scan(main, code, BookCaseActivity.class);
    }

    private static void waitForRows(final RecyclerView list, final int rows) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Counts laid-out children, not adapter items, so it holds only when every row
                // fits on screen.
                return list.getChildCount() == rows;
            }
        });
    }

    @Test
    public void aScannedBookCaseShowsItsFloorsAndAFloorItsBooks() {
        BookCaseActivity activity = scan("SH-XH-0001");
        RecyclerView floors = (RecyclerView) activity.findViewById(R.id.rlv_book_case);
        waitForRows(floors, 3);
        View first = floors.getChildAt(0);
        assertEquals("第1层", ((TextView) first.findViewById(R.id.tv_item_book_case_floor_title)).getText().toString());
        // The first floor has 4 books and 26 empty slots in the seeded data.
        assertEquals("(图书数：4 , 空格数：26", ((TextView) first.findViewById(R.id.tv_item_book_case_book_counts)).getText().toString());

        first.findViewById(R.id.rl_item_book_case_next).performClick();
        BookCaseFloorActivity floor = Flows.next(activity, BookCaseFloorActivity.class);
        // The floor screen writes the floor number in Chinese numerals, where the row used a
        // digit.
        assertEquals("第一层", ((TextView) floor.findViewById(R.id.tv_book_case_floor_title)).getText().toString());
        RecyclerView books = (RecyclerView) floor.findViewById(R.id.rlv_book_case_floor);
        waitForRows(books, 4);
        assertEquals("猜猜我有多爱你", ((TextView) books.getChildAt(0).findViewById(R.id.tv_item_book_name)).getText().toString());
        books.getChildAt(0).performClick();
        Intent detail = shadowOf(floor).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The book's id travels to the detail as the memberBookID extra.
        assertEquals(100001L, detail.getLongExtra("memberBookID", 0));
    }

    @Test
    public void aBookCaseTheServerDoesNotKnowClosesTheScreen() {
        // A code the scanner took for a bookcase that is gone from the server meanwhile.
        LoginHelper.login(server, "13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookCaseActivity.class);
        // The extras are those the scanner passes, result type 1 with the code as the string, so
        // the scan itself is skipped.
        intent.putExtra("result_type", 1);
        intent.putExtra("result_string", "NO-SUCH-CASE");
        final BookCaseActivity activity = Robolectric.buildActivity(BookCaseActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The test waits until the screen finishes itself after the server's reply.
                return activity.isFinishing();
            }
        });
        assertEquals("未找到该书柜", ShadowToast.getTextOfLatestToast());
    }
}
