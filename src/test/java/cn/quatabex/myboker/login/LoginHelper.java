package cn.quatabex.myboker.login;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.database.PersonalInfoSqliteHelper;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;
import server.SoapServer;

import static cn.quatabex.myboker.AppTest.settle;
import static cn.quatabex.myboker.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in within tests, the way the app does it. Other areas: call
 * {@code LoginHelper.login(server, "13800138000")} (seeded member 1001; 1002 is 13912345678) before
 * opening a screen that needs a member, and {@code LoginHelper.closeAll()} in an @After.
 */
public final class LoginHelper {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private LoginHelper() {
    }

    /**
     * Opens the login screen as the personal center's login and register buttons do (extra
     * login_and_regist: false login, true register), with the phone-state permission granted.
     */
    public static LoginAndRegistActivity open(boolean regist) {
        resetDatabaseHelper();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAndRegistActivity.class);
        intent.putExtra("login_and_regist", regist);
        ActivityController<LoginAndRegistActivity> controller = Robolectric.buildActivity(LoginAndRegistActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Logs in the seeded member with this phone through the login page: requests the code, reads
     * it from the server as the phone would receive it, types it and taps login. Returns the
     * member id the app stored (prefs "userId").
     */
    public static int login(final SoapServer server, final String phone) {
        final LoginAndRegistActivity activity = open(false);
        server.store().clearSmsCode(phone);
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        activity.findViewById(R.id.tv_login_get_yan).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().smsCode(phone) != null;
            }
        });
        ((EditText) activity.findViewById(R.id.tv_login_yan)).setText(server.store().smsCode(phone));
        activity.findViewById(R.id.bt_login_and_use).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        return PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
    }

    /**
     * Destroys the login screens opened here and drops the login's sticky events. The main looper
     * runs first: ButterKnife's click debouncing is global and is lifted by a posted message, so a
     * test that ends with it pending would swallow the next test's first click.
     */
    public static void closeAll() {
        settle();
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The database helper is a process-wide singleton that keeps the first Context it gets; each
     * test has a new application, so it is made again for the test's own one.
     */
    static void resetDatabaseHelper() {
        try {
            java.lang.reflect.Field instance = PersonalInfoSqliteHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
