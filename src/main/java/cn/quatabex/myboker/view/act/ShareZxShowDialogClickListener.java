/*
 * Hands each click and its view to ShareZxActivity.onClick, which the back and copy listeners also
 * call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class ShareZxShowDialogClickListener implements View.OnClickListener {
    final ShareZxActivity activity;

    ShareZxShowDialogClickListener(ShareZxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
