package cn.quatabex.myboker.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final String message;

    ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // prepare() throws on a thread that already has a Looper, so run this on a fresh thread.
        // loop() then keeps that thread busy until its looper quits, once the short toast is done.
        Looper.prepare();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(Looper.myLooper()::quitSafely, 3000);
        Looper.loop();
    }
}
