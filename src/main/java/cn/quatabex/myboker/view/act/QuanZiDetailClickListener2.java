/*
 * Sends clicks on its view to QuanZiDetailActivity's onClick, passing the view along for the
 * activity to inspect.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class QuanZiDetailClickListener2 implements View.OnClickListener{
    final QuanZiDetailActivity activity;

    QuanZiDetailClickListener2(QuanZiDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
