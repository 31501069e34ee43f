/*
 * Sends a fresh message to MainActivity's handler; its what keeps the default 0, so MainHandler
 * clears zeroSending.
 */
package cn.quatabex.myboker.view.act;

import android.os.Message;

class MainSendZeroRunnable implements Runnable {
    final MainActivity activity;
    MainSendZeroRunnable(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Message message = new Message();
        message.obj = 0;
        activity.handler.sendMessage(message);
    }
}
