package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Earnings button listener; the fragment's onClick picks the action from the view.
 */
final class StorageMoneyClickListener implements View.OnClickListener {
    final MyStorageBookDetailFragment fragment;

    StorageMoneyClickListener(MyStorageBookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
