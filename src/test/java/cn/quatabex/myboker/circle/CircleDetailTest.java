/*
 * Tests a feed post's detail page, which lists the post header followed by its comments. An empty
 * comment is refused; a new comment is trimmed, then shown in the list and saved in the server
 * store. The header's follow button closes the page and opens the writer's profile.
 */
package cn.quatabex.myboker.circle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CircleDetailTest extends AppTest {

    @After
    public void close() {
        LoginHelper.closeAll();
    }

    @Test
    public void aPostShowsItsCommentsAndTakesANewOne() {
        Screens.signIn(server);
        final MainActivity main = Screens.openMainTab(1);
        final RecyclerView feed = (RecyclerView) main.findViewById(R.id.rlv_qunazi);
        // Four feed rows mean the seeded posts have loaded.
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        // Post 3 by 陈老师, commented once by 书虫小雨.
        Screens.row(feed, 1).performClick();
        final QuanZiDetailActivity detail = Screens.startNext(main, QuanZiDetailActivity.class);
        final RecyclerView list = (RecyclerView) detail.findViewById(R.id.rlv_quanzi_detail);
        // Two items: the post header plus its one comment.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("陈老师", Screens.text(Screens.row(list, 0), R.id.tv_quanzi_detail_friend_name));
        assertEquals("书虫小雨", Screens.text(Screens.row(list, 1), R.id.tv_item_body1_quanzi_detail_friend_name));
        assertEquals("我", Screens.text(Screens.row(list, 1), R.id.tv_item_body1_quanzi_detail_friend_type));

        // An empty comment is refused before it is sent.
        detail.findViewById(R.id.tv_quanzi_detail_friend_send_commend).performClick();
        // The toast is read right after the click, so the refusal happens locally with no server
        // round trip.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_quanzi_detail_commend)).setText("  读完了，很感动  ");
        Screens.idleClicks();
        detail.findViewById(R.id.tv_quanzi_detail_friend_send_commend).performClick();
        // Three items means the new comment was appended after the header and the existing
        // comment.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The surrounding spaces typed above are trimmed away.
        assertEquals("读完了，很感动", Screens.text(Screens.row(list, 2), R.id.tv_item_body1_quanzi_detail_friend_comment));
        // The store now holds two comments for post 3, so the comment was saved as well as shown.
        assertEquals(2, server.store().findAll("circleComments", "ShareReadingRecordID", 3).size());

        // The header's follow button leaves the post for its writer's page.
        Screens.idleClicks();
        Screens.row(list, 0).findViewById(R.id.tv_quanzi_detail_friend_add_friend).performClick();
        // The detail page finishes itself when it opens the profile.
        assertTrue(detail.isFinishing());
        final AddFriendActivity page = Screens.startNext(detail, AddFriendActivity.class);
        // The nickname view may not be inflated yet while polling, hence the null check before its
        // text is read.
        waitFor(() -> page.findViewById(R.id.tv_add_goodfriend_info_friend_nick) != null && "陈老师".equals(
                Screens.text(page.getWindow().getDecorView(), R.id.tv_add_goodfriend_info_friend_nick)));
    }
}
