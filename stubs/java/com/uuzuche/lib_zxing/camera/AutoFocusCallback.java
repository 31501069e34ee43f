// Stand-in for lib_zxing's com.uuzuche.lib_zxing.camera.AutoFocusCallback (camera capture: a device, not served here).
// The stand-in camera has a fixed focus, so a focus request is held and never reported.
package com.uuzuche.lib_zxing.camera;

import android.os.Handler;

public final class AutoFocusCallback {
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    public void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
        this.autoFocusHandler = autoFocusHandler;
        this.autoFocusMessage = autoFocusMessage;
    }
}
