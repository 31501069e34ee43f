package cn.quatabex.myboker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quatabex.myboker.view.act.GuideActivity;
import cn.quatabex.myboker.view.act.MainActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part only. It launches the activity that the manifest names as the
 * launcher, with the server replacement on this machine, follows the app to each next screen
 * (a first launch, then a later one), and for each screen prints its visible texts and writes
 * target/screens/NN-Screen.png. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    private int shot;

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("== launch " + launch);
            Activity activity = Robolectric.buildActivity(launcherClass).setup().get();
            for (int step = 0; activity != null && step < 10; step++) {
                show(activity);
                activity = next(activity);
            }
        }
    }

    /**
     * Lets the screen run for its delays and a user's taps on the views that lead on, then starts
     * the screen it opened, as the system would.
     */
    private Activity next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (activity instanceof GuideActivity) {
            // Swipes to the last page, where the enter button shows, and taps it.
            ((ViewPager) activity.findViewById(R.id.vp_guide)).setCurrentItem(2);
            show(activity);
            activity.findViewById(R.id.guideTv).performClick();
            started = shadowOf(activity).getNextStartedActivity();
        } else if (activity instanceof MainActivity) {
            walkMainPages((MainActivity) activity);
        }
        if (started == null) {
            return null;
        }
        try {
            Class<? extends Activity> nextClass = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(nextClass, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps each page of the bottom bar, then opens the side menu.
     */
    private void walkMainPages(MainActivity main) {
        BottomNavigationBar bar = main.findViewById(R.id.bnb_main);
        for (int page = 1; page < 3; page++) {
            bar.selectTab(page);
            show(main);
        }
        bar.selectTab(0);
        main.openSideMenu();
        // The drawer slides in as the screen is drawn, frame by frame.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            main.getWindow().getDecorView().draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        show(main);
    }

    private void show(Activity activity) {
        settle();
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("-- " + name);
        printTexts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
