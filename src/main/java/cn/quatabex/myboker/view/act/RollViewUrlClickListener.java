/*
 * Invokes RollViewUrlActivity's no-argument onClick on each click, without passing the clicked
 * view on.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class RollViewUrlClickListener implements View.OnClickListener{
    final RollViewUrlActivity activity;
    RollViewUrlClickListener(RollViewUrlActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
