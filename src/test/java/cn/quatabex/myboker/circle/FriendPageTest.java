package cn.quatabex.myboker.circle;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.widget.FriendLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A member's page reached from a post's avatar or a friend's row (started as its root): unfollowing
 * there refreshes the feed and the friend list; back closes the page; my own page offers no follow.
 */
public class FriendPageTest extends AppTest {

    @After
    public void close() {
        LoginHelper.closeAll();
    }

    @Test
    public void unfollowFromAPostsAvatarRefreshesFeedAndFriends() {
        Screens.signIn(server);
        final MainActivity main = Screens.openMainTab(1);
        final ViewPager pages = (ViewPager) main.findViewById(R.id.vv_bookerfriend);
        pages.setCurrentItem(1);
        final RecyclerView friends = friendList((FriendLayout) main.findViewById(R.id.fl_layout));
        waitFor(() -> friends.getAdapter().getItemCount() == 2);
        pages.setCurrentItem(0);
        final RecyclerView feed = (RecyclerView) main.findViewById(R.id.rlv_qunazi);
        waitFor(() -> feed.getAdapter().getItemCount() == 4);

        // 陈老师's avatar opens her page: followed, so the button unfollows.
        Screens.row(feed, 1).findViewById(R.id.civ_quanzi_detail_friend_icon).performClick();
        final AddFriendActivity page = Screens.startNext(main, AddFriendActivity.class);
        waitFor(() -> "陈老师".equals(text(page, R.id.tv_add_goodfriend_info_friend_nick)));
        assertEquals("好友资料", text(page, R.id.tv_add_friend_and_info_title));
        assertEquals("取消关注", text(page, R.id.bt_add_goodfriend_info_add_friend));
        page.findViewById(R.id.bt_add_goodfriend_info_add_friend).performClick();
        waitFor(page::isFinishing);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertNull(CircleMethodsView.relation(server, 1001, 1004));

        // Both lists reload: her post now offers to follow, and she left my friends.
        waitFor(() -> friends.getAdapter().getItemCount() == 1);
        waitFor(() -> "+ 关注".equals(Screens.text(Screens.row(feed, 1), R.id.tv_quanzi_detail_friend_add_friend)));

        // A friend's row opens his page as the root: back closes it.
        pages.setCurrentItem(1);
        Screens.idleClicks();
        Screens.row(friends, 0).performClick();
        final AddFriendActivity his = Screens.startNext(main, AddFriendActivity.class);
        waitFor(() -> "阅读的鱼".equals(text(his, R.id.tv_add_goodfriend_info_friend_nick)));
        assertEquals("取消关注", text(his, R.id.bt_add_goodfriend_info_add_friend));
        his.findViewById(R.id.iv_add_friend_and_info_back).performClick();
        assertTrue(his.isFinishing());

        // My own post's avatar opens my page, with nothing to follow.
        pages.setCurrentItem(0);
        Screens.idleClicks();
        Screens.row(feed, 2).findViewById(R.id.civ_quanzi_detail_friend_icon).performClick();
        final AddFriendActivity mine = Screens.startNext(main, AddFriendActivity.class);
        waitFor(() -> "书虫小雨".equals(text(mine, R.id.tv_add_goodfriend_info_friend_nick)));
        assertEquals(View.GONE, mine.findViewById(R.id.bt_add_goodfriend_info_add_friend).getVisibility());
    }

    private static String text(AddFriendActivity page, int id) {
        TextView view = (TextView) page.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static RecyclerView friendList(FriendLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no friend list");
    }
}
