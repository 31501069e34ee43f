/*
 * Forwards every click to TakeBookActivity's no-argument onClick; the clicked view is dropped
 * before that call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class TakeBookClickListener implements View.OnClickListener {
    final TakeBookActivity activity;

    TakeBookClickListener(TakeBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
