package cn.quatabex.myboker.bookcase;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.scan.ScannerTest;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.util.ActivityStack;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyZxUiActivity;

import com.uuzuche.lib_zxing.camera.CameraManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers of the bookcase and borrowing tests: the screens open one from another as the app
 * opens them, and are all closed after the test (the scanner's fragments are kept app-wide).
 */
public final class Flows {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Flows() {
    }

    /** The launcher's main screen, once its home page has loaded (its entries ignore taps before). */
    public static MainActivity main() {
        // A fresh start: screens that earlier tests in this JVM left open are not on the app's stack.
        ActivityStack.activities.clear();
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        final SwipeRefreshLayout home = (SwipeRefreshLayout) main.findViewById(R.id.sfl_home_fragment);
        AppTest.waitFor(() -> !home.isRefreshing());
        return main;
    }

    /** The screen that activity started last, started as the system would. */
    public static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return start(type, intent);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The scanner that activity opened: with the camera allowed, the code is held in front of it
     * and the scanner opens the screen of the code.
     */
    public static <T extends Activity> T scan(Activity activity, String code, Class<T> type) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the phone is on silent: the scan vibrates without the beep
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        final MyZxUiActivity scanner = next(activity, MyZxUiActivity.class);
        ScannerTest.showPreview(scanner);
        CameraManager.feedCode(code);
        AppTest.waitFor(() -> scanner.isFinishing());
        return next(scanner, type);
    }

    /** After a test: the replies in flight are run, then every screen is closed. */
    public static void closeAll() {
        AppTest.settle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
        if (CameraManager.get() != null) {
            CameraManager.get().closeDriver();
        }
        LoginHelper.closeAll();
    }

    /** The texts shown under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The list row (item view of a RecyclerView) that shows text, or null. */
    public static View row(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            View item = view;
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            return item;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
