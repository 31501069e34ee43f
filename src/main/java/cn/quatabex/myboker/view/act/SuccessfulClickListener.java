/*
 * Forwards every click to SuccessfulActivity's no-argument onClick; the clicked view is dropped
 * before that call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class SuccessfulClickListener implements View.OnClickListener {
    final SuccessfulActivity activity;

    SuccessfulClickListener(SuccessfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
