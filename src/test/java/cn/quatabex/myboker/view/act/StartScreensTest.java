/*
 * Drives the opening screens. The welcome screen leads to the guide on first launch and to the
 * main screen afterwards. The guide's enter button shows only on its last page. The main screen
 * switches bottom tabs, opens the side menu and needs a back press inside the exit window to
 * close. nextAfter and slide move the main looper's clock so delayed posts and the drawer's
 * animation run.
 */
package cn.quatabex.myboker.view.act;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.fragment.FriendFragment;
import cn.quatabex.myboker.view.fragment.HomeFragment;
import cn.quatabex.myboker.view.fragment.RegistAndLoginFragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartScreensTest extends AppTest {

    /**
     * Advances the clock by the given seconds, then returns the next intent the welcome screen
     * started, or null if there is none yet.
     */
    private static Intent nextAfter(WelcomActivity welcome, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(welcome).getNextStartedActivity();
    }

    /**
     * Lets the drawer slide: its animation moves on as the screen is drawn, frame by frame.
     */
    public static void slide(MainActivity main) {
        // A 1×1 bitmap is enough to draw into. Sixty frames 20 ms apart move the clock 1.2
        // seconds.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            main.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void firstLaunchShowsGuideAfterTwoSecondsThenLaterLaunchesGoToMain() {
        WelcomActivity first = Robolectric.setupActivity(WelcomActivity.class);
        // Nothing starts after 1 second; after one more, 2 in all, the guide starts. So the delay
        // is more than 1 second and at most 2.
        assertNull(nextAfter(first, 1));
        assertEquals(GuideActivity.class.getName(), nextAfter(first, 1).getComponent().getClassName());
        assertTrue(first.isFinishing());
        // The first launch stores isFirst as false (its default is true), so the next welcome
        // screen goes to main.
        assertFalse(PrefsUtil.getBoolean2(first, "isFirst", true));

        WelcomActivity later = Robolectric.setupActivity(WelcomActivity.class);
        assertEquals(MainActivity.class.getName(), nextAfter(later, 2).getComponent().getClassName());
    }

    @Test
    public void guideButtonShowsOnLastPageAndOpensMain() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        LinearLayout dots = guide.findViewById(R.id.ll_point_guide);
        // Three pages, with one dot for each.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        View enter = guide.findViewById(R.id.guideTv);
        assertEquals(View.GONE, enter.getVisibility());
        // Index 2 is the last of the three pages.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainSwitchesPagesAndSideMenuAndExitsOnSecondBack() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.currentFragment instanceof HomeFragment);
        ((BottomNavigationBar) main.findViewById(R.id.bnb_main)).selectTab(1);
        // idle runs the fragment switch that the tab selection posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof FriendFragment);
        assertTrue(main.currentFragment.isVisible());

        // Opening the side menu also changes currentFragment, which the next assertions check.
        main.openSideMenu();
        slide(main);
        DrawerLayout drawer = main.findViewById(R.id.dl_main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue("logged out, the side menu offers login", main.currentFragment instanceof RegistAndLoginFragment);
        main.openMainPage();
        slide(main);
        assertTrue(main.currentFragment instanceof HomeFragment);

        // The first press only arms the exit. Three seconds let that window lapse, so the second
        // press arms it again without finishing. The third press comes with no time passed and
        // finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse("the exit window closes after two seconds", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
