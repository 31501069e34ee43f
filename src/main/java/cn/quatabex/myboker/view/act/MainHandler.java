/*
 * Clears the static MainActivity.zeroSending flag when a message with what 0 arrives; any other
 * code changes nothing.
 */
package cn.quatabex.myboker.view.act;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainActivity activity;
    MainHandler(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            MainActivity.zeroSending = false;
        }
    }
}
