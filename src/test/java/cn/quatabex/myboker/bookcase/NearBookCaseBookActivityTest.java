/*
 * Opens the bookcase screen directly, with the extras the return map passes, and waits for its
 * three floors. It then searches for a padded title and checks that each floor's count narrows to
 * the matches. The third floor's nested list must then show the found book. The helper counts
 * reads the count text of one laid-out floor row.
 */
package cn.quatabex.myboker.bookcase;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.NearBookCaseBookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** A tall screen, so every floor of a bookcase is laid out at once. */
@Config(qualifiers = "h1600dp")
public class NearBookCaseBookActivityTest extends AppTest {

    /**
     * The row must already be a laid-out child, because getChildAt returns null for an index past
     * the laid-out rows.
     */
    private static String counts(RecyclerView floors, int row) {
        return ((TextView) floors.getChildAt(row).findViewById(R.id.tv_item_book_case_book_counts)).getText().toString();
    }

    @Test
    public void aBookCaseFromTheMapShowsItsFloorsAndFindsABookByName() {
        // The return map opens a bookcase with its id and the search box shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearBookCaseBookActivity.class);
        // The bookcase id, and the flag that shows the search box.
        intent.putExtra("device_id", 2);
        intent.putExtra("book_case_is_show_search", true);
        // setup runs create, start and resume, so the views exist before they are looked up.
        NearBookCaseBookActivity activity = Robolectric.buildActivity(NearBookCaseBookActivity.class, intent).setup().get();
        final RecyclerView floors = (RecyclerView) activity.findViewById(R.id.rlv_near_bookcase_book_new);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait needs all three floors laid out and the third floor's count loaded at 2
                // books, so the later drop to 1 is a change caused by the search.
                return floors.getChildCount() == 3 && counts(floors, 2).startsWith("(图书数：2");
            }
        });

        ((EditText) activity.findViewById(R.id.tv_bookname_search_result)).setText(" 西游 ");
        // The typed term has spaces on both sides, and the wait below shows it still finds the
        // book.
        activity.findViewById(R.id.iv_bookname_search_result).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return counts(floors, 2).startsWith("(图书数：1 ");
            }
        });
        // A floor with no match shows 0 books but keeps its count of empty places.
        assertEquals("(图书数：0 , 空格数：28", counts(floors, 0));
        // Each floor row holds its own nested list of the books on that floor.
        RecyclerView third = (RecyclerView) floors.getChildAt(2).findViewById(R.id.rlv_item_book_case);
        assertEquals("西游记（全二册）", ((TextView) third.getChildAt(0).findViewById(R.id.tv_item_book_name)).getText().toString());
    }
}
