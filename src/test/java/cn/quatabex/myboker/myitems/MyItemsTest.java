package cn.quatabex.myboker.myitems;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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
import cn.quatabex.myboker.login.LoginHelper;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the My page item tests: member 1001 logged in through the login page, items opened as
 * the My page opens them, and the screens they start followed as the system would start them.
 */
public abstract class MyItemsTest extends AppTest {
    protected static final int MEMBER = 1001;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() {
        // each test starts from the seeded server
        restartServer();
        LoginHelper.login(server, "13800138000");
    }

    @After
    public void closeAll() {
        settle();
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        LoginHelper.closeAll();
    }

    /** The My page row of that mybokerItemType, as MyBookerFragment opens it. */
    protected MyBokerItemActivity openItem(int mybokerItemType) {
        Bundle bundle = new Bundle();
        bundle.putInt("mybokerItemType", mybokerItemType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBokerItemActivity.class).putExtras(bundle);
        return open(intent, MyBokerItemActivity.class);
    }

    protected <T extends Activity> T open(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen that the activity started last. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(next, type);
    }

    /** A tap; the looper runs first, as the debouncing click listeners take one tap per frame. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows that many rows and gives the row at index. */
    protected static View row(Activity activity, int listId, int count, int index) {
        return row(activity.getWindow().getDecorView(), listId, count, index);
    }

    /** Waits until the list inside root shows that many rows and gives the row at index. */
    protected static View row(final View root, final int listId, final int count, int index) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = (RecyclerView) root.findViewById(listId);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        list.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    protected static void waitUntil(final Activity activity, final int id, final String shown) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(activity, id).equals(shown);
            }
        });
    }
}
