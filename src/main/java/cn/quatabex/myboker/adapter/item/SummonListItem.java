package cn.quatabex.myboker.adapter.item;

/**
 * A row of the recruit list; the same as ListItem.
 */
public interface SummonListItem extends ListItem {
}
