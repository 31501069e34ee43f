/*
 * Drives the circle send flow end to end against the replacement server: sign in, open the friends
 * tab, wait for the seeded feed, then open the send page from the floating add button. On that
 * page the test picks a book, adds a picture through a faked gallery result and is refused a
 * second copy of it. It is then refused a send with empty text, and finally sends text containing
 * an emoji. The stored post is checked for stripped text, book and picture count, and the reloaded
 * feed must show it in the top row.
 */
package cn.quatabex.myboker.circle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailSendActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircleSendTest extends AppTest {

    @After
    public void close() {
        // Runs after each test, even a failing one, so whatever LoginHelper opened is closed
        // before the next test starts.
        LoginHelper.closeAll();
    }

    @Test
    public void aNewPostWithABookAndAPictureHeadsTheFeed() throws Exception {
        Screens.signIn(server);
        final MainActivity main = Screens.openMainTab(1);
        final RecyclerView feed = (RecyclerView) main.findViewById(R.id.rlv_qunazi);
        // Waiting for the four seeded posts makes sure the feed has loaded first, so the later
        // wait for five proves exactly one post was added.
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        main.findViewById(R.id.fab_add_activity).performClick();
        final QuanZiDetailSendActivity send = Screens.startNext(main, QuanZiDetailSendActivity.class);

        // The book picker lists the books I borrowed or bought, latest first; 三体 is picked.
        send.findViewById(R.id.tv_select_add_book).performClick();
        // The picker list exists only after the tap and fills asynchronously, so both a non-null
        // view and a non-empty adapter are awaited.
        waitFor(() -> send.findViewById(R.id.rlv_my_message) != null
                && ((RecyclerView) send.findViewById(R.id.rlv_my_message)).getAdapter().getItemCount() > 0);
        RecyclerView books = Screens.list(send, R.id.rlv_my_message);
        // With the picker ordered latest first, the earliest-borrowed book sits at the last index.
        int last = books.getAdapter().getItemCount() - 1;
        // 三体 was borrowed first (order 1), so it comes last.
        assertEquals("三体", Screens.text(Screens.row(books, last), R.id.tv_item_book_name));
        Screens.row(books, last).performClick();
        Screens.idleClicks();

        // A picture from the gallery; the same one a second time is refused.
        File picture = File.createTempFile("post", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        GridView grid = (GridView) send.findViewById(R.id.mgv_quanzi_send_picture);
        pick(send, grid, picture);
        // The grid holds the picked picture plus the add tile, so one picture gives a count of 2.
        assertEquals(2, grid.getAdapter().getCount());
        pick(send, grid, picture);
        assertEquals("该图片已被选了", ShadowToast.getTextOfLatestToast());
        // The refused duplicate leaves the count unchanged.
        assertEquals(2, grid.getAdapter().getCount());

        // No text is refused; an emoji typed into the text is dropped.
        send.findViewById(R.id.bt_quanzi_send_commend).performClick();
        waitFor(() -> ShadowToast.showedToast("分享内容不能为空"));
        ((EditText) send.findViewById(R.id.cet_quanzi_send_commend)).setText("三体读完了\uD83D\uDE00，黑暗森林更好看");
        // Lets the click debouncing pass so the second tap on the send button is not swallowed.
        Screens.idleClicks();
        send.findViewById(R.id.bt_quanzi_send_commend).performClick();
        // The page finishing is the sign the server accepted the post.
        waitFor(send::isFinishing);
        JsonObject post = server.store().find("circlePosts", "ShareReadingRecordID", 5);
        assertEquals("三体读完了，黑暗森林更好看", post.get("ShareContent").getAsString());
        // 14 is the picked book's ID; the image list holds only the single accepted picture.
        assertEquals(14, post.get("ISBNID").getAsInt());
        assertEquals(1, post.getAsJsonArray("ShareReadingImageList").size());

        // The feed reloads and the new post heads it.
        waitFor(() -> feed.getAdapter().getItemCount() == 5);
        // Row 0 is the top of the reloaded feed, so its text starting with the new content shows
        // the post is first.
        assertTrue(Screens.text(Screens.row(feed, 0), R.id.tv_quanzi_detail_friend_comment).startsWith("三体读完了"));
    }

    /** Taps the add tile and answers the gallery with the picture. */
    private static void pick(Activity send, GridView grid, File picture) {
        // Clears debouncing from the previous click, so the tap on the grid counts.
        Screens.idleClicks();
        // The add tile is always the last cell, so position count - 1 is the one that opens the
        // gallery chooser.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        ShadowActivity shadow = shadowOf(send);
        // The test takes the chooser intent the activity asked a result for and answers it itself.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        // RESULT_OK with a file URI is what the page reads as a picked picture.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.idleClicks();
    }
}
