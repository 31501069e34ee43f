package cn.quatabex.myboker.adapter.item;

/**
 * A book category row of the classify page.
 */
public interface CategoryItem extends ListItem {
}
