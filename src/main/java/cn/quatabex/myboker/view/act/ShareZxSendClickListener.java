/*
 * Stores the trimmed dialog text as the description at selectedIndex and tells the presenter the
 * dialog closed. It then dismisses the dialog, hides tvZxSharePre and resets scanState and
 * normalMode.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

class ShareZxSendClickListener implements View.OnClickListener {
    final ShareZxActivity activity;

    ShareZxSendClickListener(ShareZxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String desc = activity.dialog.getEditText().getText().toString().trim();
        // With no presenter, the text is discarded, but the dialog still closes and the state
        // still resets.
        if (activity.presenter != null) {
            activity.presenter.setDescription(activity.selectedIndex, desc);
            activity.presenter.onDescriptionDialogClosed();
        }
        activity.dialog.dismiss();
        activity.tvZxSharePre.setVisibility(View.GONE);
        activity.scanState = 1;
        activity.normalMode = true;
    }
}
