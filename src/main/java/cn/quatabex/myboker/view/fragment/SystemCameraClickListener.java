package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Quick-storage listener; the fragment's onClick picks the action from the view.
 */
final class SystemCameraClickListener implements View.OnClickListener {
    final MyStorageUnFragment fragment;

    SystemCameraClickListener(MyStorageUnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
