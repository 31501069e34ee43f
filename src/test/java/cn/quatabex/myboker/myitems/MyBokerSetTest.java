/*
 * Tests the settings item, type 6. About us and personal info each open in their own activity,
 * which follow() starts from what settings launched last. Logging out finishes the screen at once
 * and clears both the saved user id and the member's local record.
 */
package cn.quatabex.myboker.myitems;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.AboutUsActivity;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.act.PersonalInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: settings: about us, and logging out. */
public class MyBokerSetTest extends MyItemsTest {

    @Test
    public void opensAboutUsAndPersonalInfo() {
        MyBokerItemActivity settings = openItem(6);
        click(settings.findViewById(R.id.rl_my_set_about));
        // Starts the intent that the settings screen recorded, just as the system would.
        AboutUsActivity about = follow(settings, AboutUsActivity.class);
        // The about text arrives from the server later, so the test polls for its opening words.
        waitFor(() -> text(about, R.id.tv_user_look_item_content).startsWith("我们在城市街头设置智能书柜"));
        assertEquals("关于我们", text(about, R.id.tv_customal_title));

        // Settings is still open under the about screen, so its rows can be tapped again.
        click(settings.findViewById(R.id.rl_my_set_personal_info));
        PersonalInfoActivity info = follow(settings, PersonalInfoActivity.class);
        waitUntil(info, R.id.tv_personal_info_nick, "书虫小雨");
    }

    @Test
    public void logsOut() {
        MyBokerItemActivity settings = openItem(6);
        click(settings.findViewById(R.id.bt_myboker_set_dropout));
        // Checked without waiting: the logout finishes the screen on the tap itself.
        assertTrue(settings.isFinishing());
        assertEquals(-1, PrefsUtil.getInt2(RuntimeEnvironment.getApplication(), "userId", 0));
        // The local database must answer -1 for the member's credit_points, so the record is gone
        // after logout.
        assertEquals(-1, new PersonalInfoDao(RuntimeEnvironment.getApplication()).queryField(MEMBER, "credit_points", 1));
    }
}
