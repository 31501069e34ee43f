/*
 * Restarts scanning through the activity's captureHandler, which must be non-null by the time
 * run() executes.
 */
package cn.quatabex.myboker.view.act;

class ShareZxRefreshRunnable implements Runnable {
    final ShareZxActivity activity;

    ShareZxRefreshRunnable(ShareZxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.captureHandler.restartScan();
    }
}
