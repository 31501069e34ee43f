package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks to the fragment's onClick(), as its view injector binds them.
 */
final class IdeaReturnClickListener implements View.OnClickListener {
    final IdeaReturnFragment fragment;

    IdeaReturnClickListener(IdeaReturnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick();
    }
}
