package cn.quatabex.myboker.adapter.inter;

/**
 * A row of the address list. It is an item.ListItem too, so the same beans fit RecyclerViewAdapter.
 */
public interface ListItem extends cn.quatabex.myboker.adapter.item.ListItem {
}
