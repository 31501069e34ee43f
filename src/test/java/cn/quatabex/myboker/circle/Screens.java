package cn.quatabex.myboker.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import server.SoapServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The steps a user takes to reach the circle and events screens, shared by the tests.
 */
public final class Screens {
    private Screens() {
    }

    /** Logs the seeded member 1001 (书虫小雨) in through the login page. */
    public static void signIn(SoapServer server) {
        LoginHelper.login(server, "13800138000");
    }

    /** The main page on the bottom bar's tab (1 friends, 2 events). */
    public static MainActivity openMainTab(int tab) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bnb_main)).selectTab(tab);
        // A few frames, so the page is laid out (its ViewPager has made its pages).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    /** The activity the last tap started, built from its intent as the system would. */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !type.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + started);
        }
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The list once the screen has drawn the adapter's latest data. */
    public static RecyclerView list(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (RecyclerView) activity.findViewById(id);
    }

    /** The row at position, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }

    /** The text of the view id inside a row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Every text shown under view, joined. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lets ButterKnife's click debouncing pass, so the next tap on a bound view counts. */
    public static void idleClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
