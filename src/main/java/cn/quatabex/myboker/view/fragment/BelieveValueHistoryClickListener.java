package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks to the fragment's onClick(View), as its view injector binds them.
 */
final class BelieveValueHistoryClickListener implements View.OnClickListener {
    final BelieveValueFragment fragment;

    BelieveValueHistoryClickListener(BelieveValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
