/*
 * Reports a return-list check box tap to the binder's listener as the row position plus the box's
 * new checked state.
 */
package cn.quatabex.myboker.listener;

import android.view.View;
import android.widget.CheckBox;

import cn.quatabex.myboker.util.LogUtil;

class ReturnCheckClickListener implements View.OnClickListener{
    private final int position;
    private final ReturnBooksBinder returnBooksBinder;
    ReturnCheckClickListener(ReturnBooksBinder returnBooksBinder, int position) {
        this.returnBooksBinder=returnBooksBinder;
        this.position=position;

    }

    @Override
    public void onClick(View v) {
        // the clicked view is this row's own check box
        boolean checked = ((CheckBox) v).isChecked();
        LogUtil.debug("ReturnBooksFragment", "===checked==" + checked);
        // Checked at click time, so taps before setListener is called are dropped.
        if(returnBooksBinder.listener !=null){
            returnBooksBinder.listener.onCheckChanged(position,checked);
        }
    }
}
