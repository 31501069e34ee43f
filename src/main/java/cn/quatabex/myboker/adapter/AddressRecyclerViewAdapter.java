/*
 * Binds address rows and the closing add row to two layouts, choosing each row's layout by whether
 * the row is an AddressFootItem. The adapter keeps the selected index itself, and
 * setSelectedPosition redraws every row so that only the selected one shows the select icon. On
 * each bind, the row gets new click and long-press listener objects that hold this adapter and the
 * row's position, so they can reach its fields and the OnAddressItemClickListener set on it.
 * Address rows also get an edit listener built the same way.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.inter.ListItem;
import cn.quatabex.myboker.adapter.item.AddressFootItem;
import cn.quatabex.myboker.bean.GetAddressListResultBean;

import java.util.List;

/**
 * 收货地址列表: one row per address and, last, the "add address" row. A tap selects an address
 * (the first one at the start), a long press deletes it, the edit text opens it for editing.
 */
public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<AddressRecyclerViewAdapter.AddressViewHolder> {
    /**
     * View type codes. getItemViewType returns TYPE_ADD only for the footer row, so every other
     * row is treated as an address.
     */
    private static final int TYPE_ADDRESS = 1;
    private static final int TYPE_ADD = 2;

    /**
     * Callbacks the screen implements; each one is given a row position in addressList.
     */
    public interface OnAddressItemClickListener {
        void openAddAddress(int position);

        void deleteAddress(int position);

        void editAddress(int position);
    }

    /**
     * This is the caller's list itself, not a copy, so after the caller changes it a notify call
     * is needed before the rows show the change.
     */
    final List<ListItem> addressList;
    private final Context context;
    OnAddressItemClickListener addressClickListener;
    /**
     * true after the add row was tapped, false after an edit.
     */
    boolean isAdd;
    /**
     * An index into addressList that nothing here adjusts when rows are removed, so a caller that
     * deletes rows resets it with setSelectedPosition.
     */
    int selectedPosition = 0;

    public AddressRecyclerViewAdapter(List<ListItem> addressList, Context context) {
        this.addressList = addressList;
        this.context = context;
    }

    public void setOnAddressItemClickListener(OnAddressItemClickListener listener) {
        this.addressClickListener = listener;
    }

    /**
     * Redraws every row rather than only the old and new ones, so the old row loses its icon:
     * going from 0 to 2, row 0's icon turns invisible and row 2's shows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is recognised by its type, not by being last; a list that holds only the
        // footer gives TYPE_ADD at position 0.
        return addressList.get(position) instanceof AddressFootItem ? TYPE_ADD : TYPE_ADDRESS;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ADD ? R.layout.item_address_foot : R.layout.item_address;
        return new AddressViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // Listeners are made anew on each bind and keep the position from that moment, so they
        // stay right only if rows are rebound after the list changes. Both are set before the
        // early return, so the add row also answers taps and long presses.
        holder.itemView.setOnClickListener(new AddressItemClickListener(this, position));
        holder.itemView.setOnLongClickListener(new AddressItemLongClickListener(this, position));
        if (getItemViewType(position) == TYPE_ADD) {
            return;
        }
        // Every row that is not the footer must be a GetAddressListResultBean.DataBean, or this
        // cast throws ClassCastException.
        GetAddressListResultBean.DataBean address = (GetAddressListResultBean.DataBean) addressList.get(position);
        holder.tvName.setText(address.getContactUser());
        holder.tvPhone.setText(address.getContactPhone());
        holder.tvAddress.setText(address.getAddress());
        holder.ivSelect.setSelected(position == selectedPosition);
        // INVISIBLE rather than GONE keeps the icon's space, so the text stays in place whether or
        // not the row is selected.
        holder.ivSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.tvEdit.setOnClickListener(new AddressEditListener(this, position));
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * One holder type serves both layouts; its text and icon fields are read only for address
     * rows, because onBindViewHolder returns early for the footer.
     */
    static class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        ImageView ivSelect;
        TextView tvEdit;

        AddressViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_item_address_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_item_address_phone);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_item_address_detail);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_item_address_select);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_item_address_edit);
        }
    }
}
