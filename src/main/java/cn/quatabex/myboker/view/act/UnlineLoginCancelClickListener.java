/*
 * Calls the activity's logoutAndRedirect and then finishes the activity, so the dialog closes only
 * after that call returns.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

class UnlineLoginCancelClickListener implements View.OnClickListener {
    final UnlineLoginDialogActivity activity;

    UnlineLoginCancelClickListener(UnlineLoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logoutAndRedirect();
        activity.finish();
    }
}
