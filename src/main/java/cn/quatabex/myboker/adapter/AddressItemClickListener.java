/*
 * Row click handler for an address list whose last entry is the add-address row. Other rows become
 * the selection, while the last row puts the adapter into add mode and opens the add flow.
 */
package cn.quatabex.myboker.adapter;

import android.view.View;

class AddressItemClickListener implements View.OnClickListener {
    final AddressRecyclerViewAdapter adapter;

    final int position;

    AddressItemClickListener(AddressRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Without addressClickListener nothing happens, not even the selection change.
        if (adapter.addressClickListener != null) {
            if (position != adapter.addressList.size() - 1) {
                adapter.setSelectedPosition(position);
            } else {
                // 添加地址
                adapter.isAdd = true;
                adapter.addressClickListener.openAddAddress(position);
            }
        }
    }
}
