/*
 * Closes the description dialog without saving its text, tells the presenter the dialog closed,
 * hides tvZxSharePre, and then sets scanState to 1 and normalMode to true.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

class ShareZxConfirmClickListener implements View.OnClickListener {
    final ShareZxActivity activity;

    ShareZxConfirmClickListener(ShareZxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The entered text is read but not used here
        final String str = activity.dialog.getEditText().getText().toString().trim();
        activity.dialog.dismiss();
        activity.presenter.onDescriptionDialogClosed();
        activity.tvZxSharePre.setVisibility(View.GONE);
        activity.scanState = 1;
        activity.normalMode = true;
    }
}
