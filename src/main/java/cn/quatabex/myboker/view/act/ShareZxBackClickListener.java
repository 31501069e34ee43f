/*
 * Hands each click and its view to ShareZxActivity.onClick, which the copy and show-dialog
 * listeners also call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class ShareZxBackClickListener implements View.OnClickListener {
    final ShareZxActivity activity;

    ShareZxBackClickListener(ShareZxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
