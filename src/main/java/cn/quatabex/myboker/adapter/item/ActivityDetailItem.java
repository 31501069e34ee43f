package cn.quatabex.myboker.adapter.item;

/**
 * A row shown with RecyclerViewAdapter's VIEW_TYPE_ONE layout.
 */
public interface ActivityDetailItem extends ListItem {
}
