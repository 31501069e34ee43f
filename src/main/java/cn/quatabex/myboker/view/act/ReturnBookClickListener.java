/*
 * Triggers ReturnBookActivity's no-argument onClick on each click; the clicked view is not
 * forwarded to the activity.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class ReturnBookClickListener implements View.OnClickListener{
    final ReturnBookActivity activity;
    //ReturnBookActivity 调用onClick
    ReturnBookClickListener(ReturnBookActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
