/*
 * Follows a friend scan across three screens. Member 1001 opens the friends tab, then the
 * add-friend page, then the scan screen that page starts for a result. Once showCode presents a
 * member code and the scan screen finishes, its result code and intent are handed back through
 * receiveResult, as onActivityResult would deliver them. The add-friend page must then show the
 * scanned member's nickname and switch its title to the friend-info one.
 */
package cn.quatabex.myboker.scan;

import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.circle.Screens;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.ScanCodeAddFriendActivity;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning a friend's code from the friends page: the add-friend page opens the scanned member.
 */
public class ScanCodeAddFriendTest extends ScannerTest {

    @Test
    public void scannedMemberOpensOnTheAddFriendPage() throws Exception {
        login(1001);
        MainActivity main = Screens.openMainTab(1);
        main.findViewById(R.id.iv_friend_add).performClick();
        final AddFriendActivity add = Screens.startNext(main, AddFriendActivity.class);
        add.findViewById(R.id.ll_add_friend_and_info_sao).performClick();
        // receiveResult later looks up the request code by this same intent, so request.intent
        // must be the one passed back.
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        final ScanCodeAddFriendActivity scan = Robolectric.buildActivity(ScanCodeAddFriendActivity.class, request.intent).setup().get();
        showPreview(scan);
        showCode("MEMBER:1002", BarcodeFormat.QR_CODE);
        waitFor(scan::isFinishing);

        shadowOf(add).receiveResult(request.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The view is null-checked before the cast, so the condition stays false instead of
        // throwing while the view is absent.
        waitFor(() -> add.findViewById(R.id.tv_add_goodfriend_info_friend_nick) != null && "阅读的鱼".equals(
                ((TextView) add.findViewById(R.id.tv_add_goodfriend_info_friend_nick)).getText().toString()));
        assertEquals("好友资料", ((TextView) add.findViewById(R.id.tv_add_friend_and_info_title)).getText().toString());
    }
}
