/*
 * Tests the bookcase map screen. One test reaches it from the home page, through the recommended
 * list and a book's detail, with a fixed test location. The other opens it directly with no
 * location set. The @After step closes the screens Flows opened and clears the test location.
 */
package cn.quatabex.myboker.bookcase;

import android.content.Intent;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.home.Screens;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.view.act.BokerCaseLocationActivity;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.RecomendHomeActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tall screen, so that every row of the home list is laid out. */
@Config(qualifiers = "w411dp-h3000dp")
public class BokerCaseLocationActivityTest extends AppTest {

    @After
    public void clearLocation() {
        // Flows.closeAll runs the replies in flight before closing every screen; the test location
        // is then dropped, so the next test starts without one.
        Flows.closeAll();
        AMapLocationClient.clearTestLocation();
    }

    /** The extras the book detail's map link sends for a book in 徐家汇公园书柜 (not in pre mode). */
    private static Intent bookCaseIntent() {
        // The extras mirror those of the detail's map link, with the coordinates as strings and
        // isPre false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BokerCaseLocationActivity.class);
        intent.putExtra("memberBookID", 100001L);
        intent.putExtra("is_jump_near_isbnid", 0L);
        intent.putExtra("DeliveryAddress", "上海市徐汇区肇嘉浜路889号徐家汇公园东门");
        intent.putExtra("CurrentDeviceNo", "SH-XH-0001");
        intent.putExtra("LAT", "31.193830");
        intent.putExtra("LONG", "121.443620");
        intent.putExtra("CurrentDeviceID", 1);
        intent.putExtra("isPre", false);
        return intent;
    }

    @Test
    public void preModeWalksToTheBookCaseThenShowsTheBookCasesAround() {
        // The user stands a short walk from the bookcase; the marker and the start address are
        // checked against these values.
        AMapLocationClient.setTestLocation(31.1880, 121.4370, "上海市", "上海市徐汇区漕溪北路398号");
        // Home page, the recommended books, one book's detail and its map link.
        final MainActivity main = Flows.main();
        settle();
        waitFor(() -> Screens.shows(main, "更多 >"));
        Screens.tap(main, "更多 >");
        final RecomendHomeActivity recommended = Flows.next(main, RecomendHomeActivity.class);
        waitFor(() -> Screens.shows(recommended, "窗边的小豆豆"));
        Screens.tap(recommended, "窗边的小豆豆");
        final BookDetailActivity detail = Flows.next(recommended, BookDetailActivity.class);
        // The map link is tapped only once the detail's bookData field is filled.
        waitFor(() -> ReflectionHelpers.getField(detail, "bookData") != null);
        detail.findViewById(R.id.ll_book_case_detail_map).performClick();
        final BokerCaseLocationActivity activity = Flows.next(detail, BokerCaseLocationActivity.class);
        // In pre mode the nearby bookcases are asked for only once the walking route is drawn.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ReflectionHelpers.getField(activity, "poiOverlay") != null;
            }
        });
        // The start field shows the address given as the test location.
        assertEquals("上海市徐汇区漕溪北路398号", ((TextView) activity.findViewById(R.id.tv_boker_case_location_start)).getText().toString());
        Marker me = ReflectionHelpers.getField(activity, "locationMarker");
        assertEquals(31.1880, me.getPosition().latitude, 1e-6);

        // The bookcases near the user that hold the book; the nearest comes first.
        MapMarkerOverlay overlay = ReflectionHelpers.getField(activity, "poiOverlay");
        List<Marker> markers = ReflectionHelpers.getField(overlay, "markers");
        // Two bookcases hold the book; clicking the first marker fills the end line with the
        // nearest one's number, distance, book count and address.
        assertEquals(2, markers.size());
        activity.onMarkerClick(markers.get(0));
        assertEquals("书柜编号：SH-XH-0001  距离：905米  图书数：1----上海市徐汇区肇嘉浜路889号徐家汇公园东门",
                ((TextView) activity.findViewById(R.id.tv_pre_boker_case_location_end)).getText().toString());
    }

    @Test
    public void withoutAPositionTheScreenSaysLocatingFailed() {
        // No test location is set here, so locating fails and the screen reports it in a toast.
        Robolectric.buildActivity(BokerCaseLocationActivity.class, bookCaseIntent()).setup();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        // Only the prefix is compared; the rest of the toast text is not fixed by this test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("定位失败13"));
    }
}
