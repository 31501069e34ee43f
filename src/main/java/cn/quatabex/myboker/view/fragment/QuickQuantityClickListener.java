package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks on the take-now button to TakeBooksFragment's onClick(View).
 */
final class QuickQuantityClickListener implements View.OnClickListener {
    final TakeBooksFragment fragment;

    QuickQuantityClickListener(TakeBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
