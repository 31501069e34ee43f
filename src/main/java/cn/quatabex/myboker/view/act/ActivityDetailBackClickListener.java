/*
 * Passes a click on any view it is set on to ActivityDetailActivity's onClick, together with the
 * clicked view, so that method can tell the views apart.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

// ActivityDetailActivity中元素onClick调用的元素
final class ActivityDetailBackClickListener implements View.OnClickListener {
    final ActivityDetailActivity activity;

    ActivityDetailBackClickListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
