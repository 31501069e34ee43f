package cn.quatabex.myboker.adapter.item;

/**
 * A member card row, shown with VIEW_TYPE_ZERO.
 */
public interface CardBagItem extends ListItem {
}
