/*
 * Reaches the borrow hub through the link on the scan screen opened from the home page, then
 * checks the hub's reading rank, its buying-trend list, its search box and the full trend page.
 * The scanner's controller is kept in a field, so the teardown can take it through pause, stop and
 * destroy after settling. The expected trend size is counted from orders in the server store.
 * Other checks only read the intents the hub starts.
 */
package cn.quatabex.myboker.bookdetail;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.home.Screens;
import cn.quatabex.myboker.scan.ScannerTest;
import cn.quatabex.myboker.view.act.BorrowActivity;
import cn.quatabex.myboker.view.act.BuyHotAndReadListActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyZxUiActivity;
import cn.quatabex.myboker.view.act.NearBookSearchListBookActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen, so that every row of the hub's lists is laid out.
 */
@Config(qualifiers = "w411dp-h3000dp")
public class BorrowTest extends ScannerTest {
    /**
     * Kept so that the teardown can end the scan screen's lifecycle.
     */
    private ActivityController<MyZxUiActivity> scanner;

    /** The scan screen goes, so that its tab's scanner is free for the next scan screen. */
    @After
    public void closeScanner() {
        settle();
        // The scan screen leaves in lifecycle order: pause, then stop, then destroy.
        scanner.pause().stop().destroy();
    }

    /** The hub, opened from the link of the home page's scanner (the camera may be used, the phone is silent). */
    @Test
    public void borrowHubShowsTheRankAndTheBuyingTrendAndSearches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_title_sao).performClick();
        // The intent started by the scan icon builds the scan screen, and setup takes it to
        // resume.
        scanner = Robolectric.buildActivity(MyZxUiActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MyZxUiActivity scan = scanner.get();
        scan.findViewById(R.id.tv_zx_myboker_pre).performClick();
        BorrowActivity borrow = Screens.startNext(scan, BorrowActivity.class);
        // The wait ends once a title from the hub's lists is on screen.
        waitFor(() -> Screens.shows(borrow, "活着"));
        assertFalse(borrow.isFinishing());
        // Reading rank: each borrowed title once, in ISBN order; buying trend: each bought title once.
        RecyclerView rank = (RecyclerView) borrow.findViewById(R.id.rlv_borrow_read_list);
        // The reading rank holds four titles.
        assertEquals(4, rank.getAdapter().getItemCount());
        assertTrue(Screens.shows(borrow, "三体"));
        java.util.Set<String> bought = new java.util.HashSet<>();
        // Orders of type 2 are counted by ISBN; the set drops repeats, so each bought title counts
        // once, as the trend list shows it.
        for (com.google.gson.JsonElement order : server.store().findAll("orders", "OrderType", 2)) {
            bought.add(order.getAsJsonObject().get("ISBNID").getAsString());
        }
        assertEquals(bought.size(), ((RecyclerView) borrow.findViewById(R.id.rlv_borrow_buy_hot_stream)).getAdapter().getItemCount());

        ((EditText) borrow.findViewById(R.id.tv_bookname_search)).setText("红楼 ");
        borrow.findViewById(R.id.iv_bookname_search).performClick();
        Intent search = shadowOf(borrow).getNextStartedActivity();
        assertEquals(NearBookSearchListBookActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("红楼", search.getStringExtra("searchName"));

        borrow.findViewById(R.id.ll_borrow_buybook_streem).performClick();
        BuyHotAndReadListActivity trend = Screens.startNext(borrow, BuyHotAndReadListActivity.class);
        waitFor(() -> Screens.shows(trend, "活着"));
        assertEquals("购书潮", ((TextView) trend.findViewById(R.id.tv_recomend_home_title)).getText().toString());
        // A refresh of the trend page; the wait below lets the spinner stop before the next tap.
        trend.onRefresh();
        waitFor(() -> !((SwipeRefreshLayout) trend.findViewById(R.id.srl_recomend_home_detai)).isRefreshing());
        Screens.tap(trend, "活着");
        Intent result = shadowOf(trend).getNextStartedActivity();
        assertEquals(SearchBookResultActivity.class.getName(), result.getComponent().getClassName());
        // 活着 is passed to the search result by its ISBN id, 11.
        assertEquals(11L, result.getLongExtra("is_jump_near_isbnid", 0));
        // A tap on a title also closes the trend page.
        assertTrue(trend.isFinishing());
    }
}
