/*
 * Forwards every click to UserLookItemActivity's no-argument onClick; the clicked view is dropped
 * before that call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class UserLookItemClickListener implements View.OnClickListener {
    final UserLookItemActivity activity;

    UserLookItemClickListener(UserLookItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
