/*
 * Tests the friend list on the main page's second pager page and the member search on the
 * add-friend page, both against the replacement server's store. The first test checks the seeded
 * friends and their order, narrows the list by a phone prefix, then searches with no match and
 * expects an empty list and a toast. The second finds a member by nickname and steps from the
 * results to his page, to his posts, into one post, and back out. It then follows him and checks
 * the stored relation. Both tests share one store, so the first removes any follow of member 1003
 * the second may have left.
 */
package cn.quatabex.myboker.circle;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailActivity;
import cn.quatabex.myboker.widget.FriendLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class FriendsTest extends AppTest {

    @After
    public void close() {
        LoginHelper.closeAll();
    }

    @Test
    public void myFriendsInNameOrderAndSearchByPhone() {
        // The seeded follows only (the other test of this server may have followed 1003).
        server.store().remove("relations", "FriendID", 1003);
        Screens.signIn(server);
        MainActivity main = Screens.openMainTab(1);
        ((ViewPager) main.findViewById(R.id.vv_bookerfriend)).setCurrentItem(1);
        final RecyclerView friends = friendList((FriendLayout) main.findViewById(R.id.fl_layout));
        waitFor(() -> friends.getAdapter().getItemCount() == 2);
        assertEquals("陈老师", Screens.text(Screens.row(friends, 0), R.id.tv_item_add_goodfriend_nick));
        assertEquals("阅读的鱼", Screens.text(Screens.row(friends, 1), R.id.tv_item_add_goodfriend_nick));

        ((EditText) main.findViewById(R.id.tv_friend_search)).setText("1391");
        main.findViewById(R.id.iv_friend_search).performClick();
        waitFor(() -> friends.getAdapter().getItemCount() == 1);
        assertEquals("阅读的鱼", Screens.text(Screens.row(friends, 0), R.id.tv_item_add_goodfriend_nick));

        // Lets the click debouncing pass so the second tap on the search icon counts.
        Screens.idleClicks();
        ((EditText) main.findViewById(R.id.tv_friend_search)).setText("小书童");
        main.findViewById(R.id.iv_friend_search).performClick();
        waitFor(() -> friends.getAdapter().getItemCount() == 0);
        // An empty result is reported by a toast as well as by the empty list.
        assertEquals("没有对应好友", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findAMemberSeeHisPostsAndFollowHim() {
        Screens.signIn(server);
        MainActivity main = Screens.openMainTab(1);
        main.findViewById(R.id.iv_friend_add).performClick();
        final AddFriendActivity add = Screens.startNext(main, AddFriendActivity.class);
        ((EditText) add.findViewById(R.id.tv_add_friend_search)).setText("小书童");
        add.findViewById(R.id.iv_add_friend_search).performClick();
        final RecyclerView found = (RecyclerView) add.findViewById(R.id.rlv_add_friend_and_info);
        // Exactly one member matches the nickname.
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        // The member's page opens inside the same activity: every later lookup still goes through
        // add.
        Screens.row(found, 0).performClick();

        // His page: not followed yet, his latest post.
        waitFor(() -> add.findViewById(R.id.tv_add_goodfriend_info_friend_nick) != null && "小书童乐乐".equals(
                ((TextView) add.findViewById(R.id.tv_add_goodfriend_info_friend_nick)).getText().toString()));
        assertEquals("好友资料", title(add));
        assertEquals("关注", ((TextView) add.findViewById(R.id.bt_add_goodfriend_info_add_friend)).getText().toString());
        // The latest post's title names the book it shares.
        assertTrue(((TextView) add.findViewById(R.id.tv_add_goodfriend_info_commend_title)).getText().toString().contains("小王子"));

        // More: all his posts; back steps out to his page, then to the search.
        Screens.idleClicks();
        // The posts list also replaces the page inside add, which the title change below confirms.
        add.findViewById(R.id.rl_add_goodfriend_info_more).performClick();
        waitFor(() -> add.findViewById(R.id.rlv_my_message) != null
                && ((RecyclerView) add.findViewById(R.id.rlv_my_message)).getAdapter().getItemCount() == 1);
        assertEquals("更多动态", title(add));
        Screens.row(Screens.list(add, R.id.rlv_my_message), 0).performClick();
        // A post row starts a separate detail activity; the back taps that follow act on add, not
        // on that activity.
        assertNotNull(Screens.startNext(add, QuanZiDetailActivity.class));
        Screens.idleClicks();
        // First back goes from the posts list to the member's page.
        add.findViewById(R.id.iv_add_friend_and_info_back).performClick();
        Screens.idleClicks();
        assertEquals("好友资料", title(add));
        // Second back returns to the search view, whose title is the follow label, and the
        // activity stays open.
        add.findViewById(R.id.iv_add_friend_and_info_back).performClick();
        Screens.idleClicks();
        assertEquals("关注", title(add));
        assertFalse(add.isFinishing());

        // Follow him from his page, once it shows whether he is followed.
        Screens.row(found, 0).performClick();
        // Waits for pending work so the button tapped next already shows the loaded follow state.
        settle();
        add.findViewById(R.id.bt_add_goodfriend_info_add_friend).performClick();
        // A successful follow closes the activity.
        waitFor(add::isFinishing);
        assertEquals("关注好友成功", ShadowToast.getTextOfLatestToast());
        // relation returns null when no 1001 → 1003 row exists, so non-null means the follow was
        // stored.
        assertNotNull(CircleMethodsView.relation(server, 1001, 1003));
    }

    /**
     * The friend list has no ID lookup here; the first direct RecyclerView child of FriendLayout
     * is used, and the AssertionError fails the test clearly if there is none.
     */
    private static RecyclerView friendList(FriendLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no friend list");
    }

    private static String title(AddFriendActivity add) {
        return ((TextView) add.findViewById(R.id.tv_add_friend_and_info_title)).getText().toString();
    }
}
