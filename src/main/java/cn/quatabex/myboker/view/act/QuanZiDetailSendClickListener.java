/*
 * Calls QuanZiDetailSendActivity's no-argument onClick on each click; the clicked view is not
 * passed on.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class QuanZiDetailSendClickListener implements View.OnClickListener {
    final QuanZiDetailSendActivity activity;

    QuanZiDetailSendClickListener(QuanZiDetailSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
