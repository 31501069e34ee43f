/*
 * Checks the list of bookcases with free places that the 附近还书 entry opens. The first test sets a
 * location near the bookcases and waits for four of them. It then checks the top row's name and
 * free count, and that a tap on that row starts the bookcase screen with the row's id and the
 * search flag. The second test places the user in another city, builds the screen directly, and
 * checks that the list has no items and the latest dialog is closed. It makes these checks once
 * the marker overlay exists.
 */
package cn.quatabex.myboker.bookcase;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.home.Screens;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.NearBookCaseBookActivity;
import cn.quatabex.myboker.view.act.ReturnBookCaseShowActivity;

import com.amap.api.location.AMapLocationClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of the home list is laid out. */
@Config(qualifiers = "w411dp-h3000dp")
public class ReturnBookCaseShowActivityTest extends AppTest {

    /**
     * Runs after each test, so that a later test inherits neither open screens nor this test
     * location.
     */
    @After
    public void clearLocation() {
        Flows.closeAll();
        AMapLocationClient.clearTestLocation();
    }

    @Test
    public void theBookCasesWithFreePlacesAreListedNearestFirst() {
        // This location puts the bookcases in a known distance order, so the top row can be
        // checked as the nearest.
        AMapLocationClient.setTestLocation(31.2240, 121.4460, "上海市", "上海市静安区南京西路1601号");
        // The home page's 附近还书 entry.
        final MainActivity main = Flows.main();
        waitFor(() -> Screens.shows(main, "附近还书"));
        Screens.tap(main, "附近还书");
        ReturnBookCaseShowActivity activity = Flows.next(main, ReturnBookCaseShowActivity.class);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rlv_near_book_case_window);
        // The adapter must hold all four bookcases and at least one row must be laid out;
        // otherwise getChildAt(0) below would return null.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0;
            }
        });
        View nearest = list.getChildAt(0);
        assertEquals("上海市静安区南京西路1686号静安寺广场", ((TextView) nearest.findViewById(R.id.tv_item_near_book_case_name)).getText().toString());
        // The count shown is the number of free places in that bookcase.
        assertEquals("空格数：85", ((TextView) nearest.findViewById(R.id.tv_item_near_book_case_count)).getText().toString());
        nearest.performClick();
        // Only the intent is checked; the bookcase screen itself is not built.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearBookCaseBookActivity.class.getName(), next.getComponent().getClassName());
        // The row's bookcase id is passed as device_id, with 0 as the default if it were missing.
        assertEquals(4, next.getIntExtra("device_id", 0));
        // These are the same extras that NearBookCaseBookActivityTest starts its screen with.
        assertTrue(next.getBooleanExtra("book_case_is_show_search", false));
    }

    @Test
    public void farFromEveryBookCaseTheListStaysEmpty() {
        // A location in another city, far from every bookcase in the seed.
        AMapLocationClient.setTestLocation(39.9087, 116.3975, "北京市", "北京市东城区天安门广场");
        final ReturnBookCaseShowActivity activity = Robolectric.buildActivity(ReturnBookCaseShowActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The private markerOverlay field, read by reflection, becoming non-null marks the
                // end of loading; only after that does an empty list mean there are no results.
                return ReflectionHelpers.getField(activity, "markerOverlay") != null;
            }
        });
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rlv_near_book_case_window)).getAdapter().getItemCount());
        // No dialog is left showing after the empty result.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
