/*
 * Forwards every click to BelieveValueActivity's no-argument onClick; the clicked view is dropped
 * before that call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class BelieveValueClickListener implements View.OnClickListener {
    final BelieveValueActivity activity;

    BelieveValueClickListener(BelieveValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
