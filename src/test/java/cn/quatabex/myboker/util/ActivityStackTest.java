/*
 * Checks that ActivityStack counts instances per class. With two WelcomActivity instances created,
 * destroying the older one leaves the class active, and only destroying the newer one makes it
 * inactive.
 */
package cn.quatabex.myboker.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.quatabex.myboker.view.act.WelcomActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    @Test
    public void olderScreenClosingKeepsTheNewerOneActive() {
        ActivityController<WelcomActivity> older = Robolectric.buildActivity(WelcomActivity.class).create();
        ActivityController<WelcomActivity> newer = Robolectric.buildActivity(WelcomActivity.class).create();
        older.destroy();
        assertTrue(ActivityStack.isActive(WelcomActivity.class));
        newer.destroy();
        assertFalse(ActivityStack.isActive(WelcomActivity.class));
    }
}
