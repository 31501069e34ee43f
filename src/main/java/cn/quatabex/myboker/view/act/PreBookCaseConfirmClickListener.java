/*
 * Hands clicks on its view to PreBookCaseActivity's onClick, passing the view so the activity
 * chooses what happens.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class PreBookCaseConfirmClickListener implements View.OnClickListener{
    final PreBookCaseActivity activity;
    PreBookCaseConfirmClickListener(PreBookCaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
