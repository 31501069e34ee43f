/*
 * Starts LoadingActivity's timer when run, so the start can be posted or delayed like any
 * Runnable.
 */
package cn.quatabex.myboker.view.act;

class LoadingStartRunnable implements Runnable {
    final LoadingActivity activity;
    LoadingStartRunnable(LoadingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.timer.start();
    }
}
