package cn.quatabex.myboker.adapter.item;

/**
 * The "add address" row closing the address list, shown with VIEW_TYPE_TWO.
 */
public interface AddressFootItem extends ListItem {
}
