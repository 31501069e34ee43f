package cn.quatabex.myboker.storage;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;
import cn.quatabex.myboker.view.act.ProgressBarActivity;
import cn.quatabex.myboker.view.act.StorageBookScanCodeActivity;
import cn.quatabex.myboker.view.fragment.MyStorageUnFragment;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StorageMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Storing chosen books: scan the bookcase, then the progress follows the books the bookcase
 * reports as put in, until all are in.
 */
public class StorageProgressTest extends StorageTest {

    @Test
    public void chosenBooksGoIntoTheScannedBookcase() throws Exception {
        MyStorageBookActivity list = openMyStorage(1002);
        RecyclerView books = rows(fragment(list, MyStorageUnFragment.class), 2);
        books.getChildAt(0).findViewById(R.id.cb_mystorage_book_item_select).performClick();
        books.getChildAt(1).findViewById(R.id.cb_mystorage_book_item_select).performClick();
        list.findViewById(R.id.tv_mystoraged_books_quick_storage).performClick();

        StorageBookScanCodeActivity scan = started(list, StorageBookScanCodeActivity.class);
        showPreview(scan);
        showCode("SH-XH-0001", BarcodeFormat.QR_CODE);
        waitForFinish(scan);
        ProgressBarActivity progress = started(scan, ProgressBarActivity.class);
        // the first count has come back: the next one is asked for 5 s later
        settle();

        StorageMethods.bookIn(server.store(), "SH-XH-0001", 100901);
        StorageMethods.bookIn(server.store(), "SH-XH-0001", 100902);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForFinish(progress);
        assertTrue(ShadowToast.showedToast("存书完成"));
        // my storage goes on to the stored books
        assertEquals(1, ((ViewPager) list.findViewById(R.id.vv_myboker_mystorage)).getCurrentItem());
        assertEquals(1, server.store().find("memberBooks", "MemberBookID", 100901).get("CurrentDeviceID").getAsInt());
        // the books to store, asked for again, are none
        settle();
        assertTrue(ShadowToast.showedToast("您还没有未存书!"));
        assertEquals(0, books.getAdapter().getItemCount());
    }

    /** The bookcase's time runs out with the book not put in: the screen says so and closes. */
    @Test
    public void storingThatRunsOutOfTimeEnds() throws Exception {
        JsonObject shared = new JsonObject();
        shared.addProperty("ISBNID", 3);
        shared.addProperty("MemberID", 1001);
        shared.addProperty("IsSelf", 1);
        shared.addProperty("Status", -1);
        shared.addProperty("CurrentDeviceID", 0);
        shared.addProperty("CurrentDeviceNo", "");
        shared.addProperty("CreateDate", "2024-06-01 10:00:00");
        server.store().add("memberBooks", "MemberBookID", shared);
        MyStorageBookActivity list = openMyStorage(1001);
        rows(fragment(list, MyStorageUnFragment.class), 1).getChildAt(0).findViewById(R.id.cb_mystorage_book_item_select).performClick();
        list.findViewById(R.id.tv_mystoraged_books_quick_storage).performClick();
        StorageBookScanCodeActivity scan = started(list, StorageBookScanCodeActivity.class);
        showPreview(scan);
        showCode("SH-XH-0001", BarcodeFormat.QR_CODE);
        waitForFinish(scan);
        ProgressBarActivity progress = started(scan, ProgressBarActivity.class);
        // the first count has come back: the next one is asked for 5 s later
        settle();

        server.store().find("storageSessions", "MemberID", 1001).addProperty("StartTime", System.currentTimeMillis() - 200000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForFinish(progress);
        assertTrue(ShadowToast.showedToast("您的存书已经超时，请重新扫码存书"));
        assertEquals(-1, shared.get("Status").getAsInt());
    }
}
