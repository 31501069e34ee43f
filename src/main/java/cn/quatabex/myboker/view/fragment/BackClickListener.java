package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Take-book button listener; the fragment's onClick picks the action from the view.
 */
final class BackClickListener implements View.OnClickListener {
    final MyStorageBookDetailFragment fragment;

    BackClickListener(MyStorageBookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
