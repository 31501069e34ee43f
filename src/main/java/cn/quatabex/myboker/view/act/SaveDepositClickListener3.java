/*
 * Hands clicks on its view to SaveDepositActivity's onClick together with the view, keeping no
 * state itself.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class SaveDepositClickListener3 implements View.OnClickListener{
    final SaveDepositActivity activity;

    SaveDepositClickListener3(SaveDepositActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
