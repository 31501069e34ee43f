/*
 * Drives the scan screen that the home page opens. open logs in member 1001, taps the scan icon on
 * MainActivity, and builds MyZxUiActivity from the intent that tap started. It keeps the
 * controller so that close can pause, stop and destroy it after each test. Each test shows a code,
 * then uses next to wait for the screen to finish and read the activity it started. The permission
 * test builds the screen itself, with the camera denied, and answers the permission request by
 * hand.
 */
package cn.quatabex.myboker.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import cn.quatabex.myboker.view.act.BookCaseActivity;
import cn.quatabex.myboker.view.act.BookDetailActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.MyZxUiActivity;
import cn.quatabex.myboker.view.act.TakeBookActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.zxing.BarcodeFormat;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.quatabex.myboker.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scan screen as the home page opens it (position 0): the scanned code goes to the server,
 * which tells a bookcase from a book.
 */
public class MyZxUiTest extends ScannerTest {
    /**
     * Assigned either by open or by the permission test. close uses it after every test, so every
     * test must set it.
     */
    private ActivityController<MyZxUiActivity> controller;

    /** The scan screen, opened by the scan icon of the home page. */
    private MyZxUiActivity open() {
        login(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_title_sao).performClick();
        // The intent comes from the home page's own click, so the scan screen runs with whatever
        // extras that page put in it.
        controller = Robolectric.buildActivity(MyZxUiActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        showPreview(controller.get());
        return controller.get();
    }

    @After
    public void close() {
        settle();
        controller.pause().stop().destroy();
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when none was started.
     * Each call therefore reads a fresh start.
     */
    private Intent next(final MyZxUiActivity activity) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bookcaseCodeOpensTheBookcase() throws Exception {
        MyZxUiActivity activity = open();
        showCode("SH-XH-0001", BarcodeFormat.QR_CODE);
        Intent started = next(activity);
        // The bookcase screen gets the scanned text unchanged, under result_string.
        assertEquals(BookCaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SH-XH-0001", started.getStringExtra("result_string"));
    }

    @Test
    public void bookCodeOpensTheBook() throws Exception {
        MyZxUiActivity activity = open();
        showCode("BK100001", BarcodeFormat.QR_CODE);
        Intent started = next(activity);
        assertEquals(BookDetailActivity.class.getName(), started.getComponent().getClassName());
        // The long extra must be 100001, the digits of the scanned text. getLongExtra returns the
        // default 0 when the extra is missing, so a missing extra fails here.
        assertEquals(100001L, started.getLongExtra("memberBookID", 0));
    }

    @Test
    public void takeTabOpensTakingFromTheBookcase() throws Exception {
        MyZxUiActivity activity = open();
        ((BottomNavigationBar) activity.findViewById(R.id.bnb_zx)).selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        showPreview(activity);
        showCode("SH-XH-0002", BarcodeFormat.QR_CODE);
        Intent started = next(activity);
        assertEquals(TakeBookActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void unknownCodeGivesTheServersMessage() throws Exception {
        MyZxUiActivity activity = open();
        showCode("HELLO", BarcodeFormat.QR_CODE);
        // A null intent means the screen finished without starting anything. The toast only has to
        // contain the server's text.
        assertEquals(null, next(activity));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("无法识别的二维码"));
    }

    @Test
    public void withoutTheCameraTheScreenCloses() {
        // This overrides the CAMERA grant made in ScannerTest's @Before. No login is needed, since
        // the screen stops at the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_title_sao).performClick();
        controller = Robolectric.buildActivity(MyZxUiActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MyZxUiActivity activity = controller.get();
        // The request the screen made while being set up. Its code and permission are passed back
        // with PERMISSION_DENIED, as the system would after a refusal.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请手动开启相机权限", ShadowToast.getTextOfLatestToast());
        // Checked right after the callback, without waiting, so the screen must call finish while
        // still inside onRequestPermissionsResult.
        assertTrue(activity.isFinishing());
    }
}
