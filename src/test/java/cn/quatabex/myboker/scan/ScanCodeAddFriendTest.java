package cn.quatabex.myboker.scan;

import android.app.Activity;
import android.content.Intent;

import cn.quatabex.myboker.view.act.ScanCodeAddFriendActivity;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning a friend's code hands it back to the add-friend page.
 */
public class ScanCodeAddFriendTest extends ScannerTest {

    @Test
    public void friendsCodeGoesBack() throws Exception {
        login(1001);
        final ScanCodeAddFriendActivity activity = Robolectric.buildActivity(ScanCodeAddFriendActivity.class).setup().get();
        showPreview(activity);
        showCode("MEMBER:1002", BarcodeFormat.QR_CODE);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, result.getIntExtra("result_type", 0));
        assertEquals("MEMBER:1002", result.getStringExtra("result_string"));
    }
}
