/*
 * Drives the events tab against the replacement server's store. The first test runs logged out: it
 * checks the list order and row contents, shares through the share board, opens an event and finds
 * joining refused without a server change. The second signs in, opens the same event and checks
 * its rows, then joins it twice: the first join stores one member row and the second is refused
 * with the count unchanged.
 */
package cn.quatabex.myboker.events;

import android.support.v7.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.circle.Screens;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.ActivityDetailActivity;
import cn.quatabex.myboker.view.act.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EventsTest extends AppTest {

    @After
    public void close() {
        LoginHelper.closeAll();
    }

    @Test
    public void eventsPageListsSharesAndOpensAnEvent() {
        // No sign-in in this test, so the join tap later must be refused on the device.
        final MainActivity main = Screens.openMainTab(2);
        final RecyclerView events = (RecyclerView) main.findViewById(R.id.rlv_activity);
        // The three seeded events must be loaded before rows are read.
        waitFor(() -> events.getAdapter().getItemCount() == 3);
        // Latest start first, with its date and place.
        assertEquals("六一亲子共读节", Screens.text(Screens.row(events, 0), R.id.tv_jd_activity));
        assertEquals("2024-05-25", Screens.text(Screens.row(events, 0), R.id.tv_data_year));
        assertTrue(Screens.text(Screens.row(events, 0), R.id.tv_activity_detail_content).contains("徐家汇公园"));
        // Index 2 is the last of the three rows, the event with the earliest start.
        assertEquals("闲置图书共享计划", Screens.text(Screens.row(events, 2), R.id.tv_jd_activity));

        // Share through the board: no platform app here, so the share reports failure.
        Screens.row(events, 0).findViewById(R.id.iv_item_activity_share).performClick();
        // A true result shows the tap opened the share board and WeChat could be picked on it.
        assertTrue(ShareAction.clickBoard(SHARE_MEDIA.WEIXIN));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared().getPlatform());
        // With no WeChat app in the test environment, the share ends in the failure toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        Screens.row(events, 0).performClick();
        ActivityDetailActivity detail = Screens.startNext(main, ActivityDetailActivity.class);
        // The event ID travels as the string "1", which is ActivitiesID 1 in the store.
        assertEquals("1", detail.getIntent().getStringExtra("activity_id"));
        // Not logged in: joining asks nothing of the server.
        int joined = server.store().findAll("activityMembers", "ActivitiesID", 1).size();
        detail.findViewById(R.id.tv_activity_detail_join).performClick();
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(joined, server.store().findAll("activityMembers", "ActivitiesID", 1).size());
    }

    @Test
    public void anEventShowsItsTextAndCommentsAndIsJoinedOnce() {
        // Signed in this time, so joining reaches the server.
        Screens.signIn(server);
        final MainActivity main = Screens.openMainTab(2);
        final RecyclerView events = (RecyclerView) main.findViewById(R.id.rlv_activity);
        waitFor(() -> events.getAdapter().getItemCount() == 3);
        Screens.row(events, 0).performClick();
        final ActivityDetailActivity detail = Screens.startNext(main, ActivityDetailActivity.class);
        final RecyclerView list = (RecyclerView) detail.findViewById(R.id.rlv_activity_detail);
        // Three rows: row 0 repeats the event itself and the rows after it are its comments.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("六一亲子共读节", Screens.text(Screens.row(list, 0), R.id.tv_jd_activity));
        assertTrue(Screens.text(Screens.row(list, 0), R.id.tv_activity_detail_content).contains("带上孩子"));
        assertEquals("阅读的鱼", Screens.text(Screens.row(list, 1), R.id.tv_item_body1_quanzi_detail_friend_name));
        // A comment row shows whether its author is followed.
        assertEquals("已关注", Screens.text(Screens.row(list, 1), R.id.tv_item_body1_quanzi_detail_friend_type));

        detail.findViewById(R.id.tv_activity_detail_join).performClick();
        // The toast is awaited because the join request completes asynchronously.
        waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one member row after the first join.
        assertEquals(1, server.store().findAll("activityMembers", "ActivitiesID", 1).size());
        detail.findViewById(R.id.tv_activity_detail_join).performClick();
        waitFor(() -> "您已报名该活动".equals(ShadowToast.getTextOfLatestToast()));
        // The second join is refused and still leaves a single row, so duplicates are not stored.
        assertEquals(1, server.store().findAll("activityMembers", "ActivitiesID", 1).size());
    }
}
