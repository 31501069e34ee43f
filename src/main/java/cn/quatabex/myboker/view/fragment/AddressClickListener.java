package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Select-all box listener; the fragment's onClick picks the action from the view.
 */
final class AddressClickListener implements View.OnClickListener {
    final MyStorageUnFragment fragment;

    AddressClickListener(MyStorageUnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
