/*
 * Checks the library scan screen from two sides. A Receiver on the default EventBus collects every
 * String event. The screen is built by Robolectric, and showPreview creates its preview surfaces
 * so the scanner opens the camera. An empty Result handed straight to the capture fragment must
 * only toast and keep the screen open. An EAN-13 frame from showCode must then make the screen
 * finish, toast the code, and post it exactly once. The receiver is unregistered at the end.
 */
package cn.quatabex.myboker.scan;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.review.CaptureFragment;
import cn.quatabex.myboker.view.act.LibraryZxActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The library scan screen reads a book's bar code, tells it, posts its text and closes; an empty
 * read keeps it scanning.
 */
public class LibraryZxTest extends ScannerTest {
    /**
     * Keeps the posted strings in arrival order, so the test can compare the whole list at once.
     */
    public static class Receiver {
        final List<String> texts = new ArrayList<>();

        @Subscribe
        public void onEvent(String text) {
            texts.add(text);
        }
    }

    @Test
    public void barCodeIsPostedAndTheScreenCloses() throws Exception {
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        final LibraryZxActivity activity = Robolectric.buildActivity(LibraryZxActivity.class).setup().get();
        showPreview(activity);
        // The fragment is found by its container id so that handleDecode can be called directly,
        // without a camera frame.
        CaptureFragment fragment = (CaptureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_libray_zx);

        // An empty text with no raw bytes and no points makes the failed read; the bitmap argument
        // is null.
        fragment.handleDecode(new Result("", new byte[0], null, BarcodeFormat.EAN_13), null);
        assertEquals("扫描失败，请重新扫描！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // For EAN_13, showCode draws a 300x120 code centred in a 640x480 frame: left = (640-300)/2
        // = 170 and top = (480-120)/2 = 180.
        showCode("9787533258719", BarcodeFormat.EAN_13);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals("扫描成功9787533258719", ShadowToast.getTextOfLatestToast());
        // A one-element ArrayList prints as "[text]", so this proves the empty read posted nothing
        // and the good read posted once.
        assertEquals("[9787533258719]", receiver.texts.toString());
        EventBus.getDefault().unregister(receiver);
    }
}
