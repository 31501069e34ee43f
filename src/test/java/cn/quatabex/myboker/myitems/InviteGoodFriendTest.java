/*
 * Tests the invite item, type 2: the shown code must equal the member's InviteCode on the server.
 * The copy button must put that code on the clipboard. The share row opens a share board whose
 * WeChat entry shares a description holding the code.
 */
package cn.quatabex.myboker.myitems;

import android.content.ClipboardManager;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: my invite code, copied and shared through the share board. */
public class InviteGoodFriendTest extends MyItemsTest {

    @Test
    public void showsCopiesAndSharesInviteCode() {
        MyBokerItemActivity invite = openItem(2);
        // The code loads after the screen opens, so the test polls for 801001.
        waitUntil(invite, R.id.tv_invite_goodfriend_mumber, "801001");
        assertEquals(801001, server.store().member(MEMBER).get("InviteCode").getAsInt());

        click(invite.findViewById(R.id.tv_invite_goodfriend_copy_number));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy puts only the bare code on the clipboard, without the label shown in the share
        // text.
        assertEquals("801001", clipboard.getText().toString());

        click(invite.findViewById(R.id.ll_invite_goodfriend_share));
        // Taps the WeChat entry on the share board that the share row opened; the assert needs
        // this to report true.
        assertTrue(ShareAction.clickBoard(SHARE_MEDIA.WEIXIN));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared().getPlatform());
        assertEquals("我的邀请码：801001", ShareAction.lastShared().getMedia().getDescription());
    }
}
