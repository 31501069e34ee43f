package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Passes the clicked view on; the fragment's onClick decides what happens.
 */
final class QuanZiMessageClickListener implements View.OnClickListener {
    final QuanZiFragment fragment;

    QuanZiMessageClickListener(QuanZiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
