/*
 * Runs RecomendHomeActivity's no-argument onClick for each click; the clicked view is dropped, so
 * it cannot be inspected there.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

// RecomendHomeActivity.java里面onClick调用
final class RecomendHomeClickListener implements View.OnClickListener {
    final RecomendHomeActivity activity;

    RecomendHomeClickListener(RecomendHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
