/*
 * Forwards each click to GuideActivity.onClick without the view, so all views using this listener
 * share one action.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class GuideClickListener implements View.OnClickListener {
    final GuideActivity activity;
    GuideClickListener(GuideActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
