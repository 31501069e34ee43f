/*
 * Forwards each click to QuanZiDetailActivity's onClick with the clicked view, so the activity can
 * branch on it.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class QuanZiDetailClickListener1 implements View.OnClickListener{
    final QuanZiDetailActivity activity;

    QuanZiDetailClickListener1(QuanZiDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
