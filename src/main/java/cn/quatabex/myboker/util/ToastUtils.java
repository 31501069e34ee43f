package cn.quatabex.myboker.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short toasts. A call from a thread without the main Looper goes through ToastRunnable.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Thread(new ToastRunnable(context, message)).start();
        }
    }
}
