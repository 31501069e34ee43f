/*
 * Opens GuideActivity through navigateTo and then sets the right_in and left_out animations, which
 * only take effect when set after the start call.
 */
package cn.quatabex.myboker.view.act;

import cn.quatabex.myboker.R;

class WelcomeToGuideRunnable implements Runnable {
    final WelcomActivity activity;

    WelcomeToGuideRunnable(WelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateTo(GuideActivity.class, true);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
