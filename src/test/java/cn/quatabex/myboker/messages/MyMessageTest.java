/*
 * Tests the message list and detail screen against the seeded server's three messages for member
 * 1001. openMessages() starts the screen through MyItemsTest.open, so teardown closes it, and
 * isRead() reads the server's IsRead flag by message id. A row's checkbox is shown only while its
 * message is unread, so the tests use its visibility as the unread mark. Tapping a message shows
 * its detail and marks it read. The mark button marks the selected messages, or all of them, read
 * and lowers the member's NewsCount.
 */
package cn.quatabex.myboker.messages;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.myitems.MyItemsTest;
import cn.quatabex.myboker.view.act.MyMessageAndDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My messages with their unread marks, a message's detail, and marking read. */
public class MyMessageTest extends MyItemsTest {

    private MyMessageAndDetailActivity openMessages() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MyMessageAndDetailActivity.class), MyMessageAndDetailActivity.class);
    }

    private boolean isRead(long newsId) {
        // Going by the asserts below, id 3 is the newest row, 六一亲子共读节, and id 1 is the second row.
        return server.store().find("messages", "MEMNewsID", newsId).get("IsRead").getAsBoolean();
    }

    @Test
    public void opensUnreadMessageAndListShowsItRead() {
        MyMessageAndDetailActivity messages = openMessages();
        // newest first: 六一亲子共读节 (unread), 借阅成功 (unread), 还书成功 (read)
        View newest = row(messages, R.id.rlv_my_message, 3, 0);
        assertEquals("六一亲子共读节开始啦", ((TextView) newest.findViewById(R.id.tv_my_message_item_comment)).getText().toString());
        assertTrue(newest.findViewById(R.id.cb_item_my_message_select).isShown());
        // Row 2 is the message that is already read, so its checkbox is hidden.
        assertFalse(row(messages, R.id.rlv_my_message, 3, 2).findViewById(R.id.cb_item_my_message_select).isShown());

        click(newest);
        waitUntil(messages, R.id.tv_my_message_detail_comment, "活动期间借阅绘本免租金，快带孩子去附近的书柜看看吧！");
        assertEquals("消息详情", text(messages, R.id.tv_customal_title));
        // Only opening the detail marked message 3 read on the server; no mark button was used.
        assertTrue(isRead(3));

        click(messages.findViewById(R.id.iv_bookcase_detail_back));
        // Back reloads the list, so the test polls until the newest row loses its unread checkbox.
        waitFor(() -> !row(messages, R.id.rlv_my_message, 3, 0).findViewById(R.id.cb_item_my_message_select).isShown());
        assertEquals("我的消息", text(messages, R.id.tv_customal_title));
    }

    @Test
    public void marksSelectedMessagesRead() {
        MyMessageAndDetailActivity messages = openMessages();
        click(messages.findViewById(R.id.tv_mystoraged_books_quick_storage));
        // With nothing selected, the button only shows this toast and sends nothing.
        waitFor(() -> ShadowToast.showedToast("请选择要标记的消息"));

        click(row(messages, R.id.rlv_my_message, 3, 1).findViewById(R.id.cb_item_my_message_select));
        click(messages.findViewById(R.id.tv_mystoraged_books_quick_storage));
        waitFor(() -> isRead(1));
        assertFalse(isRead(3));
        // Two messages start unread; marking message 1 leaves message 3, so NewsCount goes from 2
        // to 1.
        assertEquals(1, server.store().member(MEMBER).get("NewsCount").getAsInt());
    }

    @Test
    public void marksAllMessagesReadAtOnce() {
        MyMessageAndDetailActivity messages = openMessages();
        // The result is ignored; the call only waits until the 3 rows have loaded, so select-all
        // acts on a full list.
        row(messages, R.id.rlv_my_message, 3, 0);
        click(messages.findViewById(R.id.cb_mystorage_books_all_select));
        click(messages.findViewById(R.id.tv_mystoraged_books_quick_storage));
        waitFor(() -> isRead(1) && isRead(3));
        // Both unread messages are marked, so the count drops from 2 to 0.
        assertEquals(0, server.store().member(MEMBER).get("NewsCount").getAsInt());
        waitFor(() -> !row(messages, R.id.rlv_my_message, 3, 0).findViewById(R.id.cb_item_my_message_select).isShown());
    }
}
