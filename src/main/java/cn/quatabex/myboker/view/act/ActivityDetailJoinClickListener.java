/*
 * Hands each click on its view to ActivityDetailActivity's onClick, passing the clicked view so
 * the activity can branch on it.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class ActivityDetailJoinClickListener implements View.OnClickListener {
    final ActivityDetailActivity activity;

    ActivityDetailJoinClickListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
