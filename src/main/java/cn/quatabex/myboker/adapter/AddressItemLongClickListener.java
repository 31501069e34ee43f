/*
 * Long-press handler that deletes an address row and keeps the adapter's selected index in line
 * with the list as it will be after removal. The last row, the add-address row, is ignored.
 */
package cn.quatabex.myboker.adapter;

import android.view.View;

class AddressItemLongClickListener implements View.OnLongClickListener {
    final AddressRecyclerViewAdapter adapter;

    final int position;

    AddressItemLongClickListener(AddressRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if ((adapter.addressClickListener != null) && (position != adapter.addressList.size() - 1)) {
            // Deleting the selected row clears the selection, and deleting a row above it shifts
            // it up one, e.g. selected 3, delete 1 gives 2. Rows below leave it unchanged.
            if (adapter.selectedPosition == position) {
                adapter.selectedPosition = -1;
            } else if (adapter.selectedPosition > position) {
                adapter.selectedPosition -= 1;
            }
            adapter.setSelectedPosition(adapter.selectedPosition);
            adapter.addressClickListener.deleteAddress(position);
        }
        // Returning true consumes the long press even when nothing was deleted.
        return true;
    }
}
