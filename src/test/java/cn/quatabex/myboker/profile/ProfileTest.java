package cn.quatabex.myboker.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.PersonalInfoActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the profile tests: member 1001 logged in through the login page, the personal info page
 * open as the My page opens it (navigateTo, no extras), and the screens it starts followed as the
 * system would start them.
 */
public abstract class ProfileTest extends AppTest {
    static final int MEMBER = 1001;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    PersonalInfoActivity info;

    @Before
    public void logInAndOpen() throws Exception {
        // each test starts from the seeded server
        restartServer();
        LoginHelper.login(server, "13800138000");
        info = open(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class), PersonalInfoActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(info, cn.quatabex.myboker.R.id.tv_personal_info_nick).length() > 0;
            }
        });
    }

    @After
    public void closeAll() {
        settle();
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        LoginHelper.closeAll();
    }

    <T extends Activity> T open(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Taps the view and opens the screen the tap started. */
    <T extends Activity> T tapAndFollow(Activity from, int id, Class<T> type) {
        return tapAndFollow(from, from.findViewById(id), type);
    }

    /** A tap; the looper runs first, as the debouncing click listeners take one tap per frame. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Taps this view of the screen and opens the screen the tap started. */
    <T extends Activity> T tapAndFollow(Activity from, View view, Class<T> type) {
        click(view);
        return open(shadowOf(from).getNextStartedActivity(), type);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitUntilFinished(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    static Object local(String field, int type) {
        return new PersonalInfoDao(RuntimeEnvironment.getApplication()).queryField(MEMBER, field, type);
    }

    static View child(View parent, int index) {
        return ((android.view.ViewGroup) parent).getChildAt(index);
    }
}
