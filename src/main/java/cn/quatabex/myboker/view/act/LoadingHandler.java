/*
 * Routes messages for LoadingActivity: message 1000 calls jumpToMain to leave the loading screen,
 * and every other code is ignored, so senders must use exactly 1000.
 */
package cn.quatabex.myboker.view.act;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {
    final LoadingActivity activity;
    LoadingHandler(LoadingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                activity.jumpToMain();
                break;
            default:
                break;
        }
    }
}
