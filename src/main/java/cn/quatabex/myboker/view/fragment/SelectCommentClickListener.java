package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Forwards the click to the fragment's onClick; the view is not passed.
 */
final class SelectCommentClickListener implements View.OnClickListener {
    final SendActionalSelectBookFragment fragment;

    SelectCommentClickListener(SendActionalSelectBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick();
    }
}
