/*
 * Forwards every click to ShareBookInfoActivity's no-argument onClick; the clicked view is dropped
 * before that call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class ShareBookInfoClickListener implements View.OnClickListener {
    final ShareBookInfoActivity activity;

    ShareBookInfoClickListener(ShareBookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
