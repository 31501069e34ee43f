package cn.quatabex.myboker.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.login.LoginHelper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.uuzuche.lib_zxing.camera.CameraManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests of screens with a scanner: the camera may be used, the beep can play, and a code is held
 * in front of the camera as a picture made with zxing's encoder.
 */
public abstract class ScannerTest extends AppTest {

    @Before
    public void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the phone is on silent: scans vibrate without the beep
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    /** The camera is released after each test, with any frame still held in front of it. */
    @After
    public void releaseCamera() {
        if (CameraManager.get() != null) {
            CameraManager.get().closeDriver();
        }
        LoginHelper.closeAll();
    }

    /** Logs in through the login page: 1001 or 1002, seeded members. */
    protected static void login(int memberId) {
        LoginHelper.login(server, memberId == 1001 ? "13800138000" : "13912345678");
    }

    /** The display creates the preview surfaces of the screen, so its scanner opens the camera. */
    public static void showPreview(Activity activity) {
        for (SurfaceView view : surfaces(activity.getWindow().getDecorView(), new ArrayList<SurfaceView>())) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        }
    }

    /** Holds a QR code (QR_CODE) or a bar code (e.g. EAN_13) with this text in front of the camera. */
    protected static void showCode(String text, BarcodeFormat format) throws Exception {
        boolean qr = format == BarcodeFormat.QR_CODE;
        BitMatrix code = new MultiFormatWriter().encode(text, format, qr ? 240 : 300, qr ? 240 : 120);
        int width = 640;
        int height = 480;
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, 0, width * height, (byte) 255);
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    nv21[(top + y) * width + left + x] = 0;
                }
            }
        }
        CameraManager.feedFrame(nv21, width, height);
    }

    private static ArrayList<SurfaceView> surfaces(View view, ArrayList<SurfaceView> found) {
        if (view instanceof SurfaceView) {
            found.add((SurfaceView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaces(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
