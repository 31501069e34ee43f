/*
 * Binds nothing: bind ignores its holder, item, position and context, so the row keeps whatever
 * its layout already shows.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;

import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;

public class EmptyItemBinder implements RecyclerViewAdapter.ItemBinder {


    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {

    }
}
