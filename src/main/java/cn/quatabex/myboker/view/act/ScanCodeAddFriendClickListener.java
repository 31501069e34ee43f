/*
 * Triggers ScanCodeAddFriendActivity's no-argument onClick on every click, so the activity never
 * sees which view fired.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class ScanCodeAddFriendClickListener implements View.OnClickListener {
    final ScanCodeAddFriendActivity activity;

    ScanCodeAddFriendClickListener(ScanCodeAddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
