/*
 * Checks the My page in MainActivity's side menu, both logged out and logged in. It covers the
 * login prompt and its intro list, and the member's card, balance, counts and head image after
 * login. It also covers logout from settings and the screen each row opens. A local HttpServer
 * serves a red PNG as the head image, and native graphics mode gives real pixels, so the loaded
 * image can be checked by colour. After the main looper has run out, close tears down the main
 * activity, the login screens and the image server.
 */
package cn.quatabex.myboker.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.BelieveValueActivity;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.act.MyBorrowAndDetailActivity;
import cn.quatabex.myboker.view.act.MyBuyAndDetailActivity;
import cn.quatabex.myboker.view.act.MyCardsBagsActivity;
import cn.quatabex.myboker.view.act.MyMessageAndDetailActivity;
import cn.quatabex.myboker.view.act.MyMoneyBagsActivity;
import cn.quatabex.myboker.view.act.MyProfitActivity;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;
import cn.quatabex.myboker.view.act.PersonalInfoActivity;
import cn.quatabex.myboker.view.act.StartScreensTest;
import cn.quatabex.myboker.view.fragment.MyBookerFragment;
import cn.quatabex.myboker.view.fragment.RegistAndLoginFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the My page in MainActivity's side menu. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPageTest extends AppTest {
    /**
     * Kept so close can destroy the activity; it stays null if a test fails before opening the
     * menu.
     */
    private ActivityController<MainActivity> main;
    /**
     * Started only by the first test; close stops it when set.
     */
    private HttpServer images;

    @After
    public void close() {
        // Pending posted work is run before teardown, as in LoginHelper.closeAll.
        settle();
        if (main != null) {
            main.pause().stop().destroy();
        }
        LoginHelper.closeAll();
        if (images != null) {
            images.stop(0);
        }
    }

    private MainActivity openSideMenu() {
        // The database helper is reset so it binds to this test's application before MainActivity
        // uses it.
        LoginHelper.resetDatabaseHelper();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().openSideMenu();
        StartScreensTest.slide(main.get());
        return main.get();
    }

    /**
     * Reads a TextView's text by id as a string for equality checks.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutPromptsLoginThenShowsMemberAndLogoutClearsIt() throws Exception {
        final MainActivity activity = openSideMenu();
        // While logged out, the menu shows the login prompt fragment.
        assertTrue(activity.currentFragment instanceof RegistAndLoginFragment);
        final RecyclerView intro = (RecyclerView) activity.findViewById(R.id.rl_login_regist);
        // The intro list is filled asynchronously; the wait ends when it has an adapter holding
        // three items.
        waitFor(() -> intro.getAdapter() != null && intro.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.tv_login).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginAndRegistActivity.class.getName(), login.getComponent().getClassName());
        // The default of true makes this fail if the extra is missing; false selects the login
        // form rather than register.
        assertFalse(login.getBooleanExtra("login_and_regist", true));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 image filled red, so any pixel, for example (4, 4), reads red once decoded.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port, which is read back below to build the head
        // image URL.
        images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/head.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        // Member 1001's head image now points at the local server, so the app fetches the red PNG
        // after login.
        server.store().member(1001).addProperty("HeadImgUrl", "http://127.0.0.1:" + images.getAddress().getPort() + "/head.png");
        LoginHelper.login(server, "13800138000");
        // Login happens on a separate login screen; the open menu switches to the member fragment,
        // and the card name shows once member data has arrived.
        waitFor(() -> activity.currentFragment instanceof MyBookerFragment
                && "月卡会员".equals(text(activity, R.id.tv_myboker_card)));
        assertEquals("书虫小雨", text(activity, R.id.tv_myboker_nick_name));
        assertEquals("58.5", text(activity, R.id.tv_myboker_amount));
        assertEquals("2", text(activity, R.id.tv_myboker_author_borrow_counts));
        assertEquals("100", text(activity, R.id.tv_believe_value));
        assertEquals("2", text(activity, R.id.tv_my_message_count));
        // The storage badge is hidden for this member, while the message badge shows 2.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_my_storage_count).getVisibility());
        assertTrue(activity.findViewById(R.id.iv_vip).isSelected());
        final ImageView headView = (ImageView) activity.findViewById(R.id.civ_icon_author);
        StartScreensTest.slide(activity);
        // The wait ends only when the drawable is a bitmap whose centre pixel is red, which tells
        // the fetched image apart from any other drawable.
        waitFor(() -> headView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) headView.getDrawable()).getBitmap().getPixel(4, 4) == Color.RED);

        // logging out in the settings row brings the login prompt back
        activity.findViewById(R.id.rl_myboker_item_set).performClick();
        // The settings screen is built from the intent the settings row started.
        MyBokerItemActivity settings = Robolectric.buildActivity(MyBokerItemActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.bt_myboker_set_dropout).performClick();
        // Logout switches the menu back to the login prompt and shows its login button again.
        waitFor(() -> activity.currentFragment instanceof RegistAndLoginFragment && activity.findViewById(R.id.tv_login).isShown());
    }

    @Test
    public void eachRowOpensItsScreen() {
        // Logging in first means the menu opens in its member state.
        LoginHelper.login(server, "13800138000");
        final MainActivity activity = openSideMenu();
        // already logged in: opening the menu asks the server for the counts and the member card
        waitFor(() -> "月卡会员".equals(text(activity, R.id.tv_myboker_card)));
        assertEquals("100", text(activity, R.id.tv_believe_value));
        // Each row holds the view to click, the screen it must start and its expected
        // mybokerItemType extra. A value of -1 means no extra, matching the default passed to
        // getIntExtra.
        Object[][] rows = {
                {R.id.ll_myboker_author_save_book_money, MyBokerItemActivity.class, 7},
                {R.id.rl_myboker_item_invite_friend, MyBokerItemActivity.class, 2},
                {R.id.rl_myboker_item_uer_look, MyBokerItemActivity.class, 3},
                {R.id.rl_myboker_item_certern_name, MyBokerItemActivity.class, 4},
                {R.id.rl_myboker_item_idea_back, MyBokerItemActivity.class, 5},
                {R.id.rl_myboker_item_set, MyBokerItemActivity.class, 6},
                {R.id.civ_icon_author, PersonalInfoActivity.class, -1},
                {R.id.ll_myboker_author_borrow_counts, MyBorrowAndDetailActivity.class, -1},
                {R.id.rl_my_book_borrow, MyBorrowAndDetailActivity.class, -1},
                {R.id.ll_belive, BelieveValueActivity.class, -1},
                {R.id.rl_my_book_storage, MyStorageBookActivity.class, -1},
                {R.id.rl_my_book_buy, MyBuyAndDetailActivity.class, -1},
                {R.id.rl_my_message, MyMessageAndDetailActivity.class, -1},
                {R.id.rl_myboker_item_my_bags, MyMoneyBagsActivity.class, -1},
                {R.id.rl_myboker_item_my_card_bags, MyCardsBagsActivity.class, -1},
                {R.id.rl_myboker_item_my_profit, MyProfitActivity.class, -1},
        };
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            // Idling the main looper after each click runs the work that click posted, so the next
            // row's click is not debounced.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each row reads only the
            // screen its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertEquals(row[2], intent.getIntExtra("mybokerItemType", -1));
        }
    }
}
