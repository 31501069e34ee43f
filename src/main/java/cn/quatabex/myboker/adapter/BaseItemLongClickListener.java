/*
 * Long-press counterpart of the base click handler: it reports the row position to BaseAdapter's
 * itemLongClickListener when one is set, and returns true either way so the press counts as
 * handled.
 */
package cn.quatabex.myboker.adapter;

import android.view.View;

class BaseItemLongClickListener implements View.OnLongClickListener {

    final BaseAdapter adapter;

    final int position;

    BaseItemLongClickListener(BaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.itemLongClickListener != null) {
            adapter.itemLongClickListener.onItemLongClick(position);
        }
        return true;
    }
}
