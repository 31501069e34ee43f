/*
 * Reports a take-book checkbox tap to the owning TakeBookItemBinder's select listener, with the
 * row position captured at bind time and the box's checked state. Nothing is reported while that
 * listener is null.
 */
package cn.quatabex.myboker.listener;

import android.view.View;
import android.widget.CheckBox;

import cn.quatabex.myboker.util.LogUtil;

class CheckBoxClickListener implements View.OnClickListener {
    final TakeBookItemBinder owner;
    final CheckBox checkBox;
    final int position;

    CheckBoxClickListener(TakeBookItemBinder binder, CheckBox checkBox, int position) {
        this.owner = binder;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A CheckBox toggles itself before its click listener runs, so this reads the state after
        // the tap. Example: an unchecked box tapped once reports true.
        boolean isSelect = this.checkBox.isChecked();
        LogUtil.debug("TakeBookAdapterListener", "===mCbMystorageBookItemSelect1====" + isSelect + this.position);
        LogUtil.debug("TakeBookAdapterListener", "===mCbMystorageBookItemSelect2====" + this.checkBox.isChecked() + this.position);
        if(owner.mSelectListener != null) {
            owner.mSelectListener.onItemSelected(this.position, isSelect);
        }

    }
}
