/*
 * Test helpers for the storage screens. They log a member in, open the storage screen through the
 * main screen's side menu, find a fragment of a given type in an activity, and wait until a list
 * shows an exact row count or an activity finishes. openMyStorage ends in started, which turns the
 * last intent an activity fired into a set-up activity of the expected class. The waits poll
 * through the inherited waitFor.
 */
package cn.quatabex.myboker.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.scan.ScannerTest;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the storage tests: the member's storage screens hold their lists in fragments. A
 * tall screen shows every row.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class StorageTest extends ScannerTest {

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment in the support fragment manager that is an instance of type,
        // subclasses included.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // Throwing here makes a missing fragment fail the test at the lookup rather than later on
        // a null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The fragment's list, once it shows this many rows. */
    protected static RecyclerView rows(Fragment fragment, final int count) {
        // getView() is non-null only once the fragment's view exists, and the fragment's layout
        // must use rlv_my_message for its list.
        final RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rlv_my_message);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter can hold the items before the RecyclerView lays them out, so the
                // child count must match too. With count 5, the wait ends only at 5 items and 5
                // child views.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count
                        && list.getChildCount() == count;
            }
        });
        return list;
    }

    protected static void waitForFinish(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Ends the wait once the activity has called finish.
                return activity.isFinishing();
            }
        });
    }

    /** My storage, opened from the side menu's storage row as a logged-in member does. */
    protected static MyStorageBookActivity openMyStorage(int memberId) {
        login(memberId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openSideMenu();
        // Advancing the main looper one second runs what opening the side menu posted, before the
        // storage row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.rl_my_book_storage).performClick();
        return started(main, MyStorageBookActivity.class);
    }

    /** Starts the screen that activity opened, as the system would. */
    protected static <T extends Activity> T started(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A null intent means nothing was started. Otherwise the full class name of the intent's
        // component must equal the expected type.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " started, got " + intent);
        }
        // The intent is passed on so the new screen sees the same extras the opening screen set.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
