/*
 * Hands each click and its view to ShareZxActivity.onClick, which the back and show-dialog
 * listeners also call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class ShareZxCopyClickListener implements View.OnClickListener {
    final ShareZxActivity activity;

    ShareZxCopyClickListener(ShareZxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
