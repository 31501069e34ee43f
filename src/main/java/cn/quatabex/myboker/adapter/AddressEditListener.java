/*
 * Click handler for an address row's edit control, tied to one adapter and one row position. It
 * shows a toast with the position, then passes the row to the adapter's callback in edit mode.
 */
package cn.quatabex.myboker.adapter;

import android.view.View;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.util.ToastUtils;

class AddressEditListener implements View.OnClickListener {
    final AddressRecyclerViewAdapter adapter;

    final int position;

    AddressEditListener(AddressRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ToastUtils.show(MybokerApplication.context, "点击了修改" + position);
        if (adapter.addressClickListener != null) {
            // isAdd is set false before editAddress runs, so anything that reads the flag during
            // that call sees edit mode.
            adapter.isAdd = false;
            adapter.addressClickListener.editAddress(position);
        }
    }
}
