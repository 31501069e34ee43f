/*
 * Tests the circle feed on main tab 1. Posts come newest first, with follow states, and a post's
 * pictures open the viewer. Paging works so that each scroll to the end loads the next page, until
 * an empty page adds a footer row that stops further loading. A pull-down reloads the first page
 * without the footer. The paging test adds five posts to the store and removes them in finally, so
 * the other tests see the seeded four.
 */
package cn.quatabex.myboker.circle;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.MainActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

public class CircleFeedTest extends AppTest {

    @After
    public void close() {
        LoginHelper.closeAll();
    }

    @Test
    public void feedShowsNewestPostsWithPicturesFromTheFriendsTab() {
        Screens.signIn(server);
        final MainActivity main = Screens.openMainTab(1);
        // Four rows are the seeded posts.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rlv_qunazi)).getAdapter().getItemCount() == 4);
        RecyclerView feed = Screens.list(main, R.id.rlv_qunazi);
        // Newest first: post 4 (member 1003, followed by nobody → 加关注), then post 3 by 陈老师.
        assertEquals("小书童乐乐", Screens.text(Screens.row(feed, 0), R.id.tv_quanzi_detail_friend_name));
        assertTrue(Screens.text(Screens.row(feed, 0), R.id.tv_quanzi_detail_friend_comment).contains("小王子"));
        assertEquals("陈老师", Screens.text(Screens.row(feed, 1), R.id.tv_quanzi_detail_friend_name));
        assertEquals("已关注", Screens.text(Screens.row(feed, 1), R.id.tv_quanzi_detail_friend_add_friend));

        // The second picture of 陈老师's post opens the image viewer on it.
        RecyclerView pictures = (RecyclerView) Screens.row(feed, 1).findViewById(R.id.mgv_quanzi_detail_friend_picture);
        assertEquals(3, pictures.getAdapter().getItemCount());
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        // The viewer receives the tapped picture's index, 1, and picture type 1.
        assertEquals(1, viewer.getIntExtra("picture_position", -1));
        assertEquals(1, viewer.getIntExtra("picture_type", -1));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageThenShowsTheFooter() throws ReflectiveOperationException {
        // Five added posts plus the four seeded ones make nine. These load as 6 on the first page
        // and 3 on the second, and the empty third page adds a footer row for 10.
        for (int i = 0; i < 5; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("MemberID", 1002);
            post.addProperty("ShareContent", "第" + i + "条");
            post.addProperty("PubDate", "2024-06-0" + (i + 1) + " 10:00:00");
            server.store().add("circlePosts", "ShareReadingRecordID", post);
        }
        // The finally block deletes the added posts even if an assertion fails.
        try {
            pageThroughNinePosts();
        } finally {
            for (int i = 0; i < 5; i++) {
                server.store().remove("circlePosts", "ShareContent", "第" + i + "条");
            }
        }
    }

    private void pageThroughNinePosts() throws ReflectiveOperationException {
        Screens.signIn(server);
        final MainActivity main = Screens.openMainTab(1);
        final RecyclerView feed = (RecyclerView) main.findViewById(R.id.rlv_qunazi);
        // The first page holds 6 of the 9 posts.
        waitFor(() -> feed.getAdapter().getItemCount() == 6);
        smoothScrollToEnd(feed);
        // The second page adds the remaining 3.
        waitFor(() -> feed.getAdapter().getItemCount() == 9);
        assertEquals("陈老师", Screens.text(Screens.row(Screens.list(main, R.id.rlv_qunazi), 6), R.id.tv_quanzi_detail_friend_name));
        smoothScrollToEnd(feed);
        // Page 3 is empty: the footer row closes the list, and further scrolling asks for nothing.
        waitFor(() -> feed.getAdapter().getItemCount() == 10);
        assertEquals(RecyclerViewAdapter.VIEW_TYPE_THREE, feed.getAdapter().getItemViewType(9));
        smoothScrollToEnd(feed);
        // Gives any load the extra scroll might start a second of looper time; the count staying
        // at 10 shows none was requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(10, feed.getAdapter().getItemCount());

        // A pull-down reloads the first page without the footer; running out again shows it again.
        pullDown((SwipeRefreshLayout) main.findViewById(R.id.swf_quanzi));
        // Back to the first page's 6 rows, with the footer gone.
        waitFor(() -> feed.getAdapter().getItemCount() == 6);
        smoothScrollToEnd(feed);
        waitFor(() -> feed.getAdapter().getItemCount() == 9);
        smoothScrollToEnd(feed);
        waitFor(() -> feed.getAdapter().getItemCount() == 10);
        assertEquals(RecyclerViewAdapter.VIEW_TYPE_THREE, feed.getAdapter().getItemViewType(9));
    }

    /** What the pull gesture ends in: the layout's refresh listener. */
    private static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The refresh listener sits in a private field of SwipeRefreshLayout, so it is read by
        // reflection and onRefresh is called on it directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
