/*
 * Seeds seven more comments on one book, opens its detail, and pages through the full comment
 * list. The list shows six comments per page. A scroll to the end loads the next page, and a
 * footer appears once no more comments remain. A pull to refresh then starts over from the first
 * page. scrollToEnd calls the list's own scroll listeners directly, and layout forces a large
 * exact size so that every loaded row becomes a child before texts are checked.
 */
package cn.quatabex.myboker.bookdetail;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.home.Screens;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.BookDetailCommentActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A tall screen, so that every row of the detail and of the comment list is laid out.
 */
@Config(qualifiers = "w411dp-h3000dp")
public class BookCommentTest extends AppTest {
    @Test
    public void allCommentsPageBySixThenSayNoMore() {
        // Seven seeded comments plus the one the book already has make the "(8)" count waited for
        // below.
        for (int i = 0; i < 7; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("MemberID", 1002);
            comment.addProperty("MemberBookID", 100011);
            comment.addProperty("ISBNID", 7);
            comment.addProperty("Comment", "第" + i + "次读小王子");
            comment.addProperty("StarLevel", 4.0);
            comment.addProperty("IsEnabled", 1);
            // Only the first seeded comment is anonymous, so "匿名" appears exactly when that
            // comment is shown.
            comment.addProperty("IsAnonymous", i == 0 ? 1 : 0);
            // Each comment gets a different creation time, by its index.
            comment.addProperty("CreateDate", "2024-06-0" + (i + 1) + " 10:00:00");
            server.store().add("bookComments", "CommentID", comment);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("memberBookID", 100010L);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        waitFor(() -> Screens.shows(detail, "(8)"));
        Screens.tap(detail, "全部评论");
        BookDetailCommentActivity comments = Screens.startNext(detail, BookDetailCommentActivity.class);
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.rlv_my_message);
        // The first page holds six of the eight comments.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The comment seeded last, with the latest time, is on the first page.
        assertTrue(Screens.shows(comments, "第6次读小王子"));
        scrollToEnd(list);
        // The second page adds the remaining two: 6 + 2 = 8.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        // Layout runs again so the newly loaded rows become children that Screens can find.
        layout(list);
        assertTrue(Screens.shows(comments, "书虫小雨"));
        assertTrue(Screens.shows(comments, "匿名"));
        scrollToEnd(list);
        // A third scroll finds no more comments, and the adapter grows by one row, from 8 to 9,
        // for the footer checked below.
        assertEquals(9, list.getAdapter().getItemCount());
        layout(list);
        assertTrue(Screens.shows(comments, "没有更多了"));
        // Pull to refresh starts again from the first page.
        comments.onRefresh();
        // The refresh is over once the spinner stops; only then is the count read.
        waitFor(() -> !((SwipeRefreshLayout) comments.findViewById(R.id.sfl_my_message)).isRefreshing());
        // After the refresh the list is back to the first page of six.
        assertEquals(6, list.getAdapter().getItemCount());
    }

    /** The user flings the list to its end and lets it stop. */
    private static void scrollToEnd(RecyclerView list) {
        // The list is laid out first, so the listeners see its rows as children.
        layout(list);
        // mScrollListeners is RecyclerView's private list of scroll listeners, read by reflection.
        List<RecyclerView.OnScrollListener> listeners = ReflectionHelpers.getField(list, "mScrollListeners");
        for (RecyclerView.OnScrollListener l : listeners) {
            // Each listener gets a downward scroll of 100 px and then the idle state, which is how
            // a fling that comes to rest reaches it.
            l.onScrolled(list, 0, 100);
            l.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    private static void layout(RecyclerView list) {
        // An exact 1080 × 20000 px size is tall enough to lay out every loaded row at once.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
