package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks on the select-all box to TakeBooksFragment's onClick(View).
 */
final class SelectAllClickListener implements View.OnClickListener {
    final TakeBooksFragment fragment;

    SelectAllClickListener(TakeBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
