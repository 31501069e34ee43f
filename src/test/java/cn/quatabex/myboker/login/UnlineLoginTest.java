/*
 * Simulates the push-opened "logged in on another device" dialog over a logged-in app and checks
 * both of its buttons. kickedOut() logs member 1001 in, builds the main screen and a wallet screen
 * over it, then starts the dialog activity. It asserts that the dialog finished the wallet but not
 * the main screen. Cancel must log out, start nothing, and switch the main screen's side menu to
 * the login fragment. Login again must log out and start the login screen. Each test must call
 * kickedOut() first, because close() tears down the controllers it stores.
 */
package cn.quatabex.myboker.login;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyMoneyBagsActivity;
import cn.quatabex.myboker.view.act.UnlineLoginDialogActivity;
import cn.quatabex.myboker.view.fragment.RegistAndLoginFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the "logged in on another device" dialog. Nothing in the app starts it; a push message
 * would, so the test starts it by its Intent.
 */
public class UnlineLoginTest extends AppTest {
    /**
     * Set only by kickedOut() and kept so close() can pause, stop and destroy both activities.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<UnlineLoginDialogActivity> dialog;

    @After
    public void close() {
        // Settling first lets pending work finish before the activities are destroyed.
        settle();
        // The dialog is torn down before the main screen, in reverse order of creation.
        dialog.pause().stop().destroy();
        main.pause().stop().destroy();
        LoginHelper.closeAll();
    }

    /** Logged in, the main screen with another screen over it, then the push's dialog. */
    private UnlineLoginDialogActivity kickedOut() {
        // The login goes through the real login flow, so the app holds a user id and personal info
        // that the logout can clear.
        LoginHelper.login(server, "13800138000");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MyMoneyBagsActivity wallet = Robolectric.buildActivity(MyMoneyBagsActivity.class).setup().get();
        // An activity started from the application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK, as a push receiver would use.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), UnlineLoginDialogActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialog = Robolectric.buildActivity(UnlineLoginDialogActivity.class, push).setup();
        // Opening the dialog must close screens stacked over the main one but leave the main
        // screen running.
        assertTrue(wallet.isFinishing());
        assertFalse(main.get().isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return dialog.get();
    }

    @Test
    public void cancelLogsOutBackToMain() {
        UnlineLoginDialogActivity activity = kickedOut();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_unline_login_dialog_no).performClick();
        assertTrue(activity.isFinishing());
        // Cancel starts no screen; the test relies on the main screen already underneath.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The default of 0 makes the check pass only if logout actually wrote -1, not merely left
        // the key unset.
        assertEquals(-1, PrefsUtil.getInt2(MybokerApplication.context, "userId", 0));
        assertNull(new PersonalInfoDao(activity).getUserInfo());
        // The main screen swaps its side menu later, so the test polls until
        // RegistAndLoginFragment is in place.
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.fl_main_side_menu) instanceof RegistAndLoginFragment);
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void loginAgainOpensLogin() {
        UnlineLoginDialogActivity activity = kickedOut();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_unline_login_dialog_yes).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginAndRegistActivity.class.getName(), login.getComponent().getClassName());
        // The default of true means a missing extra fails the check, so the login screen must be
        // told false explicitly.
        assertFalse(login.getBooleanExtra("login_and_regist", true));
        assertTrue(activity.isFinishing());
        // Login again clears the stored user just as cancel does, before the login screen is used.
        assertEquals(-1, PrefsUtil.getInt2(MybokerApplication.context, "userId", 0));
    }
}
