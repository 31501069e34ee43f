// Stand-in for lib_zxing's com.uuzuche.lib_zxing.camera.CameraManager (camera capture: a device, not served here).
// There is no camera hardware behind it: getCamera() is null, and preview frames are only those that
// a test feeds in (feedFrame / feedCode). It never decodes anything itself;
// the capture code decodes the frames it is handed.
package com.uuzuche.lib_zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public final class CameraManager {
    /** Side of the square frame that feedCode builds, and of the code drawn in its middle. */
    private static final int CODE_FRAME_SIZE = 400;
    private static final int CODE_SIZE = 240;

    private static CameraManager cameraManager;
    /** Fed frames not yet handed out, oldest first. */
    private static final LinkedList<Object[]> frames = new LinkedList<Object[]>();

    private final Context context;
    private final PreviewCallback previewCallback = new PreviewCallback();
    private final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();
    private boolean open;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        open = true;
    }

    /** Closes the camera; frames fed and not yet handed out are dropped with it. */
    public void closeDriver() {
        stopPreview();
        open = false;
        synchronized (frames) {
            frames.clear();
        }
    }

    /** No hardware camera is held. */
    public Camera getCamera() {
        return null;
    }

    public void startPreview() {
        if (open && !previewing) {
            previewing = true;
        }
    }

    public void stopPreview() {
        if (previewing) {
            previewCallback.setHandler(null, 0);
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /** The next frame goes to handler as message(what, width, height, data) once one is fed. */
    public void requestPreviewFrame(android.os.Handler handler, int message) {
        if (open && previewing) {
            previewCallback.setHandler(handler, message);
            deliver();
        }
    }

    public void requestAutoFocus(android.os.Handler handler, int message) {
        if (open && previewing) {
            autoFocusCallback.setHandler(handler, message);
        }
    }

    /** The viewfinder square, centred on the screen, three quarters of its narrow side. */
    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 3 / 4;
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** The luminance of the frame's centre square (three quarters of its narrow side), the part the viewfinder shows. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        int side = Math.min(width, height) * 3 / 4;
        return new PlanarYUVLuminanceSource(data, width, height, (width - side) / 2, (height - side) / 2,
                side, side, false);
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    /** Each request gets one frame. */
    public boolean isUseOneShotPreviewCallback() {
        return true;
    }

    public PreviewCallback getPreviewCallback() {
        return previewCallback;
    }

    public AutoFocusCallback getAutoFocusCallback() {
        return autoFocusCallback;
    }

    private void deliver() {
        Object[] frame;
        synchronized (frames) {
            if (!previewCallback.isWaiting() || frames.isEmpty()) {
                return;
            }
            frame = frames.removeFirst();
        }
        previewCallback.onPreviewFrame((byte[]) frame[0], (Integer) frame[1], (Integer) frame[2]);
    }

    /**
     * Test hook: puts a preview frame (NV21, as a camera gives it) in front of the lens. It is
     * handed to the capture code at its next frame request.
     */
    public static void feedFrame(byte[] nv21, int width, int height) {
        synchronized (frames) {
            frames.add(new Object[]{nv21, width, height});
        }
        if (cameraManager != null) {
            cameraManager.deliver();
        }
    }

    /** Test hook: holds a QR code with this text in front of the lens (one frame). */
    public static void feedCode(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, CODE_SIZE, CODE_SIZE);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int size = CODE_FRAME_SIZE;
        // Luminance plane white, chroma plane neutral; the code's dark modules in the middle.
        byte[] nv21 = new byte[size * size * 3 / 2];
        Arrays.fill(nv21, 0, size * size, (byte) 255);
        Arrays.fill(nv21, size * size, nv21.length, (byte) 128);
        int offset = (size - matrix.getWidth()) / 2;
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    nv21[(y + offset) * size + x + offset] = 0;
                }
            }
        }
        feedFrame(nv21, size, size);
    }
}
