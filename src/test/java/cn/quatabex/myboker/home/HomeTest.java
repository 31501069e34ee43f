/*
 * Exercises MainActivity's home screen at a fixed location. It covers the banner, nearby
 * recommended books, category rows, the full recommendation list, a web banner added to the server
 * store, the side-menu button and the take-books entry. Before each test, openHome fixes the
 * location, builds the activity and waits for the category heading. That way the home data has
 * loaded before any assertion runs.
 */
package cn.quatabex.myboker.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.NearBokerBean;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.RecomendHomeActivity;
import cn.quatabex.myboker.view.act.RollViewUrlActivity;
import cn.quatabex.myboker.view.fragment.HomeFragment;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of the home list is laid out. */
@Config(qualifiers = "w411dp-h3000dp")
public class HomeTest extends AppTest {
    /**
     * Built fresh before every test by openHome.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        // The device stands at the Xujiahui bookcase.
        AMapLocationClient.setTestLocation(31.1938, 121.4436, "上海市", "上海市徐汇区肇嘉浜路889号");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The category heading appears only once the home data has loaded, so it serves as the
        // ready signal.
        waitFor(() -> Screens.shows(main, "图书分类"));
    }

    @Test
    public void homePageShowsBannerNearbyBooksAndCategories() {
        ViewPager banner = (ViewPager) main.findViewById(R.id.vp_home_autoplay);
        // The seeded store yields three banners; the web banner test adds a fourth.
        assertEquals(3, banner.getAdapter().getCount());
        // The recommended copies in a bookcase, nearest first: the Xujiahui case holds 猜猜我有多爱你.
        assertTrue(Screens.shows(main, "附近荐书"));
        assertTrue(Screens.shows(main, "猜猜我有多爱你"));
        // A title that is lent out is not listed among the recommended copies.
        assertFalse(Screens.shows(main, "三体"));
        // One row per top category: its categories.
        assertTrue(Screens.shows(main, "绘本"));
        assertTrue(Screens.shows(main, "外国文学"));

        // The more link opens the full recommended list.
        Screens.tap(main, "更多 >");
        RecomendHomeActivity list = Screens.startNext(main, RecomendHomeActivity.class);
        assertTrue(Screens.shows(list, "小王子"));
        // Refreshing reloads the list; the wait ends when the swipe layout stops its spinner, so
        // the tap below acts on reloaded rows.
        list.onRefresh();
        waitFor(() -> !((android.support.v4.widget.SwipeRefreshLayout) list.findViewById(R.id.srl_recomend_home_detai)).isRefreshing());
        Screens.tap(list, "窗边的小豆豆");
        // Tapping a book starts BookDetailActivity with the book's member book id in the
        // memberBookID extra, here 100007.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(100007L, detail.getLongExtra("memberBookID", 0));
    }

    @Test
    public void webBannerOpensItsPageAndSideMenuButtonOpensTheMenu() {
        // A banner entry with a Url; storing it raises the banner count from three to four on the
        // next load.
        JsonObject web = new JsonObject();
        web.addProperty("Title", "书柜使用指南");
        web.addProperty("ImgPath", "http://127.0.0.1/images/banner/guide.jpg");
        web.addProperty("Url", "http://127.0.0.1/guide.html");
        web.addProperty("Sort", 0);
        server.store().add("banners", "BannerID", web);
        // Pull to refresh: the home page loads again at the known location.
        ((HomeFragment) main.currentFragment).onRefresh();
        // The refresh reloads the banners, so the wait ends when the pager holds 4 pages.
        waitFor(() -> ((ViewPager) main.findViewById(R.id.vp_home_autoplay)).getAdapter().getCount() == 4);
        ((ViewPager) main.findViewById(R.id.vp_home_autoplay)).getChildAt(0).performClick();
        RollViewUrlActivity page = Screens.startNext(main, RollViewUrlActivity.class);
        assertTrue(Screens.shows(page, "书柜使用指南"));
        // The web page screen loads the banner's Url into its WebView.
        assertEquals("http://127.0.0.1/guide.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_home_roll)).getLastLoadedUrl());

        main.findViewById(R.id.iv_home_side_menu).performClick();
        // The side menu starts to slide in (DrawerLayout's FLAG_IS_OPENING).
        Object menu = main.findViewById(R.id.fl_main_side_menu).getLayoutParams();
        // Masking with 2 checks only the opening bit of the drawer layout params' openState,
        // whatever the other bits hold.
        assertEquals(2, (int) ReflectionHelpers.getField(menu, "openState") & 2);
    }

    @Test
    public void takeBooksEntryTellsAMemberWithNoBookToTake() {
        // Member 1002 is stored as logged in directly, without the login page; the toast below
        // shows the server has no book for this member to take.
        PrefsUtil.saveInt(MybokerApplication.context, "userId", 1002);
        Screens.tap(main, "取书");
        // The toast comes after a server reply, so the test waits for its text.
        waitFor(() -> "您没有可取的书".equals(ShadowToast.getTextOfLatestToast()));
    }
}
