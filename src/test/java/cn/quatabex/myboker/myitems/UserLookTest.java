/*
 * Opens the user notice item, type 3, taps one of its 6 entries, and follows the started screen to
 * check the entry's title and the text loaded for it.
 */
package cn.quatabex.myboker.myitems;

import org.junit.Test;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.act.UserLookItemActivity;

import static org.junit.Assert.assertTrue;

/** Job 2: the user notice list; a tapped entry shows its text. */
public class UserLookTest extends MyItemsTest {

    @Test
    public void opensDepositExplanation() {
        MyBokerItemActivity notice = openItem(3);
        // Row 1 of the 6 notice entries is the deposit explanation.
        click(row(notice, R.id.rlv_my_message, 6, 1));
        UserLookItemActivity item = follow(notice, UserLookItemActivity.class);
        waitUntil(item, R.id.tv_customal_title, "押金说明");
        // The entry's text loads after the title is set, so the test polls for the deposit
        // sentence.
        waitFor(() -> text(item, R.id.tv_user_look_item_content).contains("借阅图书需缴纳押金99元"));
    }
}
