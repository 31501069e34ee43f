package cn.quatabex.myboker.view.fragment;

import android.view.View;

/**
 * Routes clicks to the fragment's onClick(View), as its view injector binds them.
 */
final class VerifySubmitClickListener implements View.OnClickListener {
    final IdendtifyTrueNameFragment fragment;

    VerifySubmitClickListener(IdendtifyTrueNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
