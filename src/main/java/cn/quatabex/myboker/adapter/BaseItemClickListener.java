/*
 * Click handler that forwards the fixed row position it was built with to BaseAdapter's
 * itemClickListener, if one is set when the click happens.
 */
package cn.quatabex.myboker.adapter;

import android.view.View;

class BaseItemClickListener implements View.OnClickListener {

    final BaseAdapter adapter;
    final int position;

    BaseItemClickListener(BaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
