/*
 * Passes each click and its view to BokerCaseLocationActivity.onClick through the activity
 * reference fixed at construction time.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class BokerCaseLocationClickListener implements View.OnClickListener {
    final BokerCaseLocationActivity activity;

    BokerCaseLocationClickListener(BokerCaseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
