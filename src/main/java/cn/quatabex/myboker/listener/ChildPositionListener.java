/*
 * Forwards a child click inside one parent row to the shared ListenerHolder's listener as parent
 * position plus child position.
 */
package cn.quatabex.myboker.listener;

import cn.quatabex.myboker.adapter.RecyclerViewAdapter;

/**
 * 点击监听器  子条目位置信息
 */
class ChildPositionListener implements RecyclerViewAdapter.OnItemClickListener {
    final ListenerHolder outer;
    final int position;
    ChildPositionListener(ListenerHolder outer, int position) {
        this.outer = outer;
        this.position = position;
    }
    @Override
    public void onItemClick2(int childPosition) {
        // The listener is read at click time, so one set after construction still receives clicks.
        if (outer.listener != null) {
            outer.listener.onChildItemClick(position,childPosition);
        }
    }
}
