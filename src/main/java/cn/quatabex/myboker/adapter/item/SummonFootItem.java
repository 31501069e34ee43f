package cn.quatabex.myboker.adapter.item;

/**
 * The footer row of the recruit list; the same as FootItem.
 */
public interface SummonFootItem extends SummonListItem, FootItem {
}
