/*
 * Tests taking a bought book from a scanned bookcase. Signing for it from the detail view goes
 * through the loading screen to the success screen. The quick take from the list empties it, and a
 * bookcase holding nothing for the member shows a toast. scanned starts the take screen for member
 * 1001 with a scanned code and waits for the one listed book.
 */
package cn.quatabex.myboker.buy;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.pay.PayTest;
import cn.quatabex.myboker.view.act.LoadingActivity;
import cn.quatabex.myboker.view.act.SuccessfulActivity;
import cn.quatabex.myboker.view.act.TakeBookActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TakeBookTest extends PayTest {

    /** Member 1001 scans SH-XH-0002, where the book bought in the seed waits, and sees it listed. */
    private static TakeBookActivity scanned() {
        login(1001);
        Bundle extras = new Bundle();
        extras.putInt("result_type", 1);
        extras.putString("result_string", "SH-XH-0002");
        TakeBookActivity take = start(TakeBookActivity.class, extras);
        RecyclerView books = (RecyclerView) take.findViewById(R.id.rlv_take_books);
        waitFor(() -> books.getChildCount() == 1);
        return take;
    }

    @Test
    public void boughtBookIsSignedForAtTheScannedBookcase() {
        TakeBookActivity take = scanned();
        RecyclerView books = (RecyclerView) take.findViewById(R.id.rlv_take_books);
        // The row shows the order's take code.
        assertEquals("386512", ((TextView) books.getChildAt(0).findViewById(R.id.tv_tv_my_buy_book_take_code)).getText().toString());

        books.getChildAt(0).performClick();
        waitForText(take.getWindow().getDecorView(), R.id.tv_can_take_book_title, "交易详情");
        click(take, R.id.bt_my_buy_write_and_take);
        LoadingActivity loading = started(take, LoadingActivity.class);
        // Order 6 is already at status 5 when the loading screen starts, before the opened-cabinet
        // message appears.
        assertEquals(5, server.store().find("orders", "OrderID", 6).get("OrderStatus").getAsInt());
        waitFor(() -> ((TextView) loading.findViewById(R.id.tv_loading_content)).getText().toString().startsWith("书柜已打开"));
        // Advances the main looper clock by 4 seconds so the loading screen's delayed step runs
        // and starts the success screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        SuccessfulActivity done = started(loading, SuccessfulActivity.class);
        waitForText(done.getWindow().getDecorView(), R.id.tv_successful_content, "签收提交成功");
        click(done, R.id.iv_successful_back);
        waitForFinish(done);
    }

    @Test
    public void anotherBookcaseHasNothingToTake() {
        login(1001);
        Bundle extras = new Bundle();
        // Only a bookcase code is passed, for a bookcase with nothing waiting for this member.
        extras.putString("result_string", "SH-XH-0001");
        start(TakeBookActivity.class, extras);
        waitForToast("您还没有可取的书");
    }

    @Test
    public void takingTheLastBookFromTheListEmptiesIt() {
        TakeBookActivity take = scanned();
        RecyclerView books = (RecyclerView) take.findViewById(R.id.rlv_take_books);

        // Ticks the only row so the quick take covers it.
        books.getChildAt(0).findViewById(R.id.cb_take_book_item_select).performClick();
        click(take, R.id.tv_take_book_quick_quantity);
        started(take, SuccessfulActivity.class);
        assertEquals(5, server.store().find("orders", "OrderID", 6).get("OrderStatus").getAsInt());
        waitForToast("您还没有可取的书");
        // The list is reloaded empty after the take.
        assertEquals(0, books.getAdapter().getItemCount());
    }
}
