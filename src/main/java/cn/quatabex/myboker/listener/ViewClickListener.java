package cn.quatabex.myboker.listener;

import android.view.View;

/**
 * 点击监听器 区分view
 */
class ViewClickListener implements View.OnClickListener {
    final ListenerHolder outer;
    final int position;
    ViewClickListener(ListenerHolder outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        if (outer.listener != null) {
            outer.listener.onItemClick(position);
        }
    }
}
