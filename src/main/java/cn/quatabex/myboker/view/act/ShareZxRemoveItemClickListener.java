/*
 * Removes the row at the fixed position from showItems, refreshes the adapter, asks the presenter
 * to delete the same index, and then resets scanState, normalMode and tvZxSharePre.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

class ShareZxRemoveItemClickListener implements View.OnClickListener {
    final ShareZxActivity activity;
    final int position;

    ShareZxRemoveItemClickListener(ShareZxActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // If showItems is null, the click does nothing, and the state reset is skipped as well.
        if (activity.showItems != null) {
            activity.showItems.remove(position);
            activity.adapter.notifyDataSetChanged();
            if (activity.presenter != null) {
                activity.presenter.deleteBook(position);
            }
            activity.scanState = 1;
            activity.normalMode = true;
            activity.tvZxSharePre.setVisibility(View.GONE);
        }
    }
}
