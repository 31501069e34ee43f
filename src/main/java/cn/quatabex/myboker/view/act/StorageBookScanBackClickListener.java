/*
 * Forwards any click to StorageBookScanCodeActivity's no-argument onClick; the clicked view is not
 * passed along.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class StorageBookScanBackClickListener implements View.OnClickListener {
    final StorageBookScanCodeActivity activity;

    StorageBookScanBackClickListener(StorageBookScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
