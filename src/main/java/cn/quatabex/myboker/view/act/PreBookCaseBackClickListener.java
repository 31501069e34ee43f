/*
 * Forwards each click to PreBookCaseActivity's onClick with the clicked view, so the activity can
 * branch on it.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class PreBookCaseBackClickListener implements View.OnClickListener{
    final PreBookCaseActivity activity;
    PreBookCaseBackClickListener(PreBookCaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
