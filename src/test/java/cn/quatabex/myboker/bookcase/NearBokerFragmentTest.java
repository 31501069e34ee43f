/*
 * Checks the nearby-bookcase map that opens when a recommended book on the home page is tapped.
 * The helper nearBookCases sets a test location and taps the book. It then picks the
 * NearBokerFragment out of the search result's fragments and waits until that fragment's marker
 * overlay exists. The first test reads the markers by reflection, checks the nearest marker's info
 * window, and checks that a tap on it opens that bookcase's floors. The second test checks that a
 * tap on the user's own position marker starts no screen.
 */
package cn.quatabex.myboker.bookcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.home.Screens;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.NearBookCaseBookActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;
import cn.quatabex.myboker.view.fragment.NearBokerFragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of the home list is laid out. */
@Config(qualifiers = "w411dp-h3000dp")
public class NearBokerFragmentTest extends AppTest {

    /**
     * Runs after each test, so that a later test inherits neither open screens nor this test
     * location.
     */
    @After
    public void clearLocation() {
        Flows.closeAll();
        AMapLocationClient.clearTestLocation();
    }

    /** 附近荐书: the book opens the search result on its nearby bookcases, once their markers show. */
    private static NearBokerFragment nearBookCases() {
        // The 905米 distance checked later is measured from this test location.
        AMapLocationClient.setTestLocation(31.1880, 121.4370, "上海市", "上海市徐汇区漕溪北路398号");
        final MainActivity main = Flows.main();
        // The title has to be on screen before it can be tapped; the tall screen in the class
        // config lets its row be laid out.
        waitFor(() -> Screens.shows(main, "猜猜我有多爱你"));
        Screens.tap(main, "猜猜我有多爱你");
        SearchBookResultActivity result = Flows.next(main, SearchBookResultActivity.class);
        NearBokerFragment near = null;
        // All fragments of the result screen are scanned; if more than one were a
        // NearBokerFragment, the last one found would be kept.
        for (android.support.v4.app.Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof NearBokerFragment) {
                near = (NearBokerFragment) f;
            }
        }
        // A separate final copy is needed because near is reassigned in the loop, and a lambda may
        // only capture an effectively final variable.
        final NearBokerFragment fragment = near;
        // The private mapMarkerOverlay field, read by reflection, becoming non-null is the point
        // after which the markers can be inspected.
        waitFor(() -> ReflectionHelpers.getField(fragment, "mapMarkerOverlay") != null);
        return fragment;
    }

    @Test
    public void aRecommendedBookShowsTheBookCasesNearHoldingItAndATapOpensOne() {
        NearBokerFragment fragment = nearBookCases();
        // The fragment's host is the search result screen opened above, hence the cast.
        SearchBookResultActivity result = (SearchBookResultActivity) fragment.getActivity();
        // The start location shows the address given to the test location.
        assertEquals("上海市徐汇区漕溪北路398号", ((TextView) result.findViewById(R.id.tv_boker_case_location_start)).getText().toString());

        MapMarkerOverlay overlay = ReflectionHelpers.getField(fragment, "mapMarkerOverlay");
        // The overlay keeps its markers in a private list, reached by reflection.
        List<Marker> markers = ReflectionHelpers.getField(overlay, "markers");
        // Two bookcases hold the book, the nearest first.
        assertEquals(2, markers.size());
        // The info window view is built straight from the marker, without a tap on the map.
        View window = fragment.getInfoWindow(markers.get(0));
        assertEquals("上海市徐汇区肇嘉浜路889号徐家汇公园东门", ((TextView) window.findViewById(R.id.tv_pre_book_case_infowindow_title)).getText().toString());
        // The content joins the case number, the distance in metres from the test location and the
        // number of books held.
        assertEquals("书柜编号：SH-XH-0001  距离：905米  图书数：1",
                ((TextView) window.findViewById(R.id.tv_pre_book_case_infowindow_content)).getText().toString());

        // Calling the click handler directly acts as a tap on the first, nearest marker.
        fragment.onMarkerClick(markers.get(0));
        NearBookCaseBookActivity bookCase = Flows.next(result, NearBookCaseBookActivity.class);
        final RecyclerView floors = (RecyclerView) bookCase.findViewById(R.id.rlv_near_bookcase_book_new);
        // The floor rows must be laid out before a child can be read.
        waitFor(() -> floors.getChildCount() > 0);
        // The default of 0 would show that the device_id extra was missing; the nearest bookcase
        // is id 1.
        assertEquals(1, bookCase.getIntent().getIntExtra("device_id", 0));
        assertEquals("第1层", ((TextView) floors.getChildAt(0).findViewById(R.id.tv_item_book_case_floor_title)).getText().toString());
    }

    @Test
    public void aTapOnOnesOwnPositionOpensNoBookCase() {
        NearBokerFragment fragment = nearBookCases();
        SearchBookResultActivity result = (SearchBookResultActivity) fragment.getActivity();

        Marker own = ReflectionHelpers.getField(fragment, "locationMarker");
        // A tap on one's own marker returns false, and the next check shows that no activity was
        // started.
        assertFalse(fragment.onMarkerClick(own));
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
