/*
 * Binds a history row by looking up its name, core and time TextViews in the holder. It writes
 * nothing to them, so each row shows whatever the layout or a previous bind left there.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;

/**
 * 历史记录条目的绑定
 */
public class BelieveHistoryBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {
        TextView name = (TextView) holder.findView(R.id.tv_believe_history_name);
        TextView core = (TextView) holder.findView(R.id.tv_believe_history_core);
        TextView time = (TextView) holder.findView(R.id.tv_believe_history_time);
    }
}
