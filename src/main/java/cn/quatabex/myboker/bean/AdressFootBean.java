package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.inter.ListItem;
import cn.quatabex.myboker.adapter.item.AddressFootItem;

/**
 * The "add address" row closing the address list.
 */
public class AdressFootBean implements ListItem, AddressFootItem {
}
