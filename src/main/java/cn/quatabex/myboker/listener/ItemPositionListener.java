/*
 * Passes a click on to the ListenerHolder's listener, if one is set, giving the stored row
 * position and the received position.
 */
package cn.quatabex.myboker.listener;

import cn.quatabex.myboker.adapter.RecyclerViewAdapter;

/**
 * 点击监听器  区分父条目
 */
class ItemPositionListener implements RecyclerViewAdapter.OnItemClickListener {
    final ListenerHolder outer;
    final int position;
    ItemPositionListener(ListenerHolder outer, int position) {
        this.outer = outer;
        this.position = position;
    }
    @Override
    public void onItemClick2(int parentPosition) {
        // The received value goes in as the second argument of onChildItemClick, after the stored
        // position.
        if (outer.listener != null) {
            outer.listener.onChildItemClick(position,parentPosition);
        }
    }
}
