package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Forwards the click to the fragment's onClick; the view is not passed.
 */
final class FriendAddClickListener implements View.OnClickListener {
    final FriendFragment fragment;

    FriendAddClickListener(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick();
    }
}
