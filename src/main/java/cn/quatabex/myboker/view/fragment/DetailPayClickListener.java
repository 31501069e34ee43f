package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * The detail's pay button: forwards to the fragment's no-argument onClick.
 */
final class DetailPayClickListener implements View.OnClickListener {
    final MyBorrowDetailFragment target;

    DetailPayClickListener(MyBorrowDetailFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick();
    }
}
