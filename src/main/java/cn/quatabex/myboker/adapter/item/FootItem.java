package cn.quatabex.myboker.adapter.item;

/**
 * A footer row (load more / no more), shown with VIEW_TYPE_THREE.
 */
public interface FootItem extends ListItem {
}
