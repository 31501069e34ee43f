// Stand-in for lib_zxing's com.uuzuche.lib_zxing.camera.PreviewCallback (camera capture: a device, not served here).
// Holds the handler waiting for the next preview frame and hands it one frame.
package com.uuzuche.lib_zxing.camera;

import android.os.Handler;

public final class PreviewCallback {
    private Handler previewHandler;
    private int previewMessage;

    public void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    boolean isWaiting() {
        return previewHandler != null;
    }

    /** Sends message(previewMessage, width, height, data) once, then waits for a new request. */
    void onPreviewFrame(byte[] data, int width, int height) {
        Handler handler = previewHandler;
        previewHandler = null;
        handler.obtainMessage(previewMessage, width, height, data).sendToTarget();
    }
}
