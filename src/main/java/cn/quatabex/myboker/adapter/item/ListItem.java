package cn.quatabex.myboker.adapter.item;

/**
 * Marker for a row of RecyclerViewAdapter. The row's type picks its layout.
 */
public interface ListItem {
}
