/*
 * Tests the share screen, where each scanned ISBN becomes a row in a RecyclerView. waitForRows
 * watches that list through its adapter count. The main test logs in 1001, gives the location
 * client a test location, and opens the screen from the home page. It then scans two books,
 * deletes one, shares the rest, and checks the server store and the storage screen started next.
 * The second test builds the screen directly and checks that an unknown ISBN leaves scanning open.
 * clearLocation drops the test location after every test.
 */
package cn.quatabex.myboker.scan;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.home.Screens;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;
import cn.quatabex.myboker.view.act.ShareZxActivity;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing books: each scanned ISBN adds its cover to the list, a cover can be removed, and the
 * rest are sent to the server as the member's books not yet stored.
 */
public class ShareZxTest extends ScannerTest {

    /**
     * Holds only once an adapter is attached and its count equals rows exactly; a larger count
     * also keeps it false.
     */
    private static void waitForRows(final RecyclerView list, final int rows) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
            }
        });
    }

    /** From the home page's 存书分享 entry; the shared book then shows in my storage, not yet stored. */
    @Test
    public void scannedBooksAreShared() throws Exception {
        login(1001);
        AMapLocationClient.setTestLocation(31.1938, 121.4436, "上海市", "上海市徐汇区肇嘉浜路889号");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page is left until its pull-to-refresh stops, so the tap below lands on the
        // loaded entries.
        waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.sfl_home_fragment)).isRefreshing());
        Screens.tap(main, "存书分享");
        final ShareZxActivity activity = Screens.startNext(main, ShareZxActivity.class);
        showPreview(activity);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rl_share_zx);
        showCode("9787533258719", BarcodeFormat.EAN_13);
        waitForRows(list, 1);
        // scanning goes on a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        showCode("9787533261436", BarcodeFormat.EAN_13);
        waitForRows(list, 2);

        // Row 0 is the first scanned book, 9787533258719. The count is asserted with no wait, so
        // the delete must update the adapter during the click.
        list.getChildAt(0).findViewById(R.id.tv_share_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        activity.findViewById(R.id.tv_zx_share_book).performClick();
        waitFor(activity::isFinishing);
        assertEquals("分享成功，共1本", ShadowToast.getTextOfLatestToast());
        // The last memberBooks record of 1001 is taken as the one just shared, since the share
        // adds the newest record.
        JsonArray mine = server.store().findAll("memberBooks", "MemberID", 1001);
        JsonObject shared = mine.get(mine.size() - 1).getAsJsonObject();
        // ISBNID 2 belongs to the second scanned book, the one that was not deleted, and its
        // Status is -1.
        assertEquals(2, shared.get("ISBNID").getAsInt());
        assertEquals(-1, shared.get("Status").getAsInt());

        // The share screen starts the storage screen. startNext picks that intent up and opens it.
        final MyStorageBookActivity storage = Screens.startNext(activity, MyStorageBookActivity.class);
        waitFor(() -> Screens.shows(storage, "好饿的毛毛虫"));
        assertEquals("未存", ((TextView) storage.findViewById(R.id.tv_my_storage_book_state)).getText().toString());
        // The deleted book's title must not appear on the storage page.
        assertFalse(Screens.shows(storage, "猜猜我有多爱你"));
    }

    @After
    public void clearLocation() {
        AMapLocationClient.clearTestLocation();
    }

    @Test
    public void unknownIsbnGivesTheServersMessageAndScanningGoesOn() throws Exception {
        login(1001);
        ShareZxActivity activity = Robolectric.buildActivity(ShareZxActivity.class).setup().get();
        showPreview(activity);
        // This number has a valid EAN-13 check digit, so the encoder draws it and the read
        // succeeds; only the server lookup fails.
        showCode("9780000000002", BarcodeFormat.EAN_13);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "未找到该ISBN对应的图书".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The same one-second pause as in the main test, before the scanner reads the next code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        showCode("9787533258719", BarcodeFormat.EAN_13);
        waitForRows((RecyclerView) activity.findViewById(R.id.rl_share_zx), 1);
    }
}
