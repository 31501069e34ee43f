package cn.quatabex.myboker.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.login.LoginHelper;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.PayMethods;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the purchase, payment and wallet tests: a logged-in member, screens started with
 * the extras their callers send, and what the server replacement holds.
 */
public abstract class PayTest extends AppTest {

    /** Each test starts from the seed: money moved by one test is not seen by the next. */
    @Before
    public void freshServer() {
        restartServer();
    }

    /** Logs the seeded member in through the login page. */
    protected static void login(int memberId) {
        LoginHelper.login(server, member(memberId).get("Mobile").getAsString());
    }

    @After
    public void closeLogin() {
        LoginHelper.closeAll();
    }

    protected static JsonObject member(long memberId) {
        return server.store().member(memberId);
    }

    protected static double amount(long memberId) {
        return member(memberId).get("Amount").getAsDouble();
    }

    /**
     * The member's newest payment record, once the server has made it. The main looper does not
     * run meanwhile: after a plain performClick (not click) the app gets the reply only after the
     * test has acted on the record.
     */
    protected static JsonObject paymentOf(long memberId) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (PayMethods.lastPayment(server.store(), memberId) == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return PayMethods.lastPayment(server.store(), memberId);
    }

    protected static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that activity opened, as the system would. */
    protected static <T extends Activity> T started(final Activity activity, final Class<T> type) {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " started, got " + next[0]);
        }
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's debounce lets the next click through once the main looper has run
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void waitForText(final View root, final int id, final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(((TextView) root.findViewById(id)).getText().toString());
            }
        });
    }

    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static void waitForFinish(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }
}
