/*
 * Click handler for a stored-book row's checkbox. A CheckBox toggles before calling its click
 * listener, so the value read is the new state. It logs that state with the position, then reports
 * both to the owner's listener if one is set.
 */
package cn.quatabex.myboker.listener;

import android.view.View;
import android.widget.CheckBox;

import cn.quatabex.myboker.util.LogUtil;

class StorageBookClickListener implements View.OnClickListener {
    final StorageBookBinder owner;
    final CheckBox checkBox;
    final int position;

    StorageBookClickListener(StorageBookBinder owner, CheckBox checkBox, int position) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.position = position;
    }

    public void onClick(View view) {
        // The state is read and logged even when no listener is set. The position follows the
        // boolean directly, so a checked row 3 logs "...====true3".
        boolean isChecked = checkBox.isChecked();
        LogUtil.debug("MyStorageUnFragment", "===mCbMystorageBookItemSelect1====" + isChecked+position);
        LogUtil.debug("MyStorageUnFragment", "===mCbMystorageBookItemSelect2====" + checkBox.isChecked()+position);
        // The listener is looked up at tap time, so one set after binding still receives the call.
        if(owner.listener != null) {
            owner.listener.onStorageChecked(position,isChecked);
        }

    }
}
