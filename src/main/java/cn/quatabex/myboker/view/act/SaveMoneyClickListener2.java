/*
 * Passes clicks on its view to SaveMoneyActivity's onClick, handing over the view for the
 * activity's branching.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class SaveMoneyClickListener2 implements View.OnClickListener{
    final SaveMoneyActivity activity;

    SaveMoneyClickListener2(SaveMoneyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
