/*
 * Drives the book search screens against the test server's catalogue: the title search opened from
 * the home search bar, the borrowable-title list and the library list. Both lists load more rows
 * in pages when scrolled to their end. Paging is triggered by scrollToEnd, which lays a list out
 * at full size and calls each registered scroll listener directly. After each call the test waits
 * for the item count to reach the next page total, so a page is counted only once it has arrived.
 */
package cn.quatabex.myboker.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.NearBookSearchListBookActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;

import com.amap.api.location.AMapLocationClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w411dp-h3000dp")
public class HomeSearchTest extends AppTest {

    @Test
    public void searchFromHomeListsMatchingTitlesAndOpensTheirBookcases() {
        // The location is set before the activity is built, so whatever location the home screen
        // reads at startup is this one.
        AMapLocationClient.setTestLocation(31.1938, 121.4436, "上海市", "上海市徐汇区肇嘉浜路889号");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.et_title_search_content)).setText(" 简史 ");
        // The query is typed with spaces around it; the matches below still include both titles
        // containing it and leave out a non-matching title.
        main.findViewById(R.id.iv_title_search).performClick();
        NearBookSearchListBookActivity search = Screens.startNext(main, NearBookSearchListBookActivity.class);
        // Results arrive asynchronously, so the test waits for the first match before asserting
        // the others.
        waitFor(() -> Screens.shows(search, "时间简史"));
        assertTrue(Screens.shows(search, "人类简史"));
        assertFalse(Screens.shows(search, "万历十五年"));

        // Tapping a title opens the library result screen with that title already filled into its
        // search field.
        Screens.tap(search, "人类简史");
        SearchBookResultActivity result = Screens.startNext(search, SearchBookResultActivity.class);
        assertEquals("人类简史", ((EditText) result.findViewById(R.id.tv_bookname_search_result)).getText().toString());
    }

    @Test
    public void searchPagesSixTitlesAtATimeThenSaysNoMore() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NearBookSearchListBookActivity.class);
        // With an empty search name, the list holds every title that has a copy to borrow.
        intent.putExtra("searchName", "");
        NearBookSearchListBookActivity search = Robolectric.buildActivity(NearBookSearchListBookActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rlv_near_bookcase_book);
        // The first page holds 6 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // 22 titles have a copy to borrow (三体 is lent out, 万历十五年 not yet in a case): pages of 6, 6, 6 and 4, then the footer.
        for (int shown : new int[]{12, 18, 22, 23}) {
            scrollToEnd(list);
            // Each scroll adds one page: 6+6=12, then 18, then 18+4=22. The next scroll adds only
            // the footer row, giving 23.
            waitFor(() -> list.getAdapter().getItemCount() == shown);
        }
        // A further scroll past the footer must load nothing, so the count stays at 23.
        scrollToEnd(list);
        assertEquals(23, list.getAdapter().getItemCount());
        assertTrue(Screens.shows(search, "没有更多了"));
    }

    @Test
    public void libraryPagesEightBooksAtATimeThenANewSearchReplacesThem() {
        AMapLocationClient.setTestLocation(31.1938, 121.4436, "上海市", "上海市徐汇区肇嘉浜路889号");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchBookResultActivity.class);
        // An empty name lists every title that stands in a bookcase.
        intent.putExtra("searchName", "");
        SearchBookResultActivity result = Robolectric.buildActivity(SearchBookResultActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) result.findViewById(R.id.rlv_boker_library);
        // The first library page holds 8 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        // 22 titles stand in a bookcase: pages of 8, 8 and 6, then an empty one leaves the footer.
        for (int shown : new int[]{16, 22, 23}) {
            scrollToEnd(list);
            waitFor(() -> list.getAdapter().getItemCount() == shown);
        }
        // Pending work is run out before and after the extra scroll, so any load it set off has
        // finished before the count is checked.
        settle();
        scrollToEnd(list);
        settle();
        assertEquals(23, list.getAdapter().getItemCount());
        // Exactly one footer row exists, so the extra scroll did not add a second one.
        assertEquals(1, Screens.find(list, "没有更多了").size());
        // Index 22 is the last of 23 rows, the footer, which the adapter gives its third view
        // type.
        assertEquals(RecyclerViewAdapter.VIEW_TYPE_THREE, list.getAdapter().getItemViewType(22));

        ((EditText) result.findViewById(R.id.tv_bookname_search_result)).setText("简史");
        // A new search replaces the list instead of appending to it: two titles match, so the
        // count drops from 23 to 2.
        result.findViewById(R.id.iv_bookname_search_result).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The user flings the list to its end and lets it stop. */
    private static void scrollToEnd(RecyclerView list) {
        // Measures and lays out the list at 1080 by 20000 pixels, so the layout manager has placed
        // all loaded rows before the listeners inspect it.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // RecyclerView keeps its scroll listeners in a private field. Reading it by reflection
        // lets each listener be told of a 100-pixel scroll that then came to rest.
        List<RecyclerView.OnScrollListener> listeners = ReflectionHelpers.getField(list, "mScrollListeners");
        for (RecyclerView.OnScrollListener l : listeners) {
            l.onScrolled(list, 0, 100);
            l.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
    }
}
