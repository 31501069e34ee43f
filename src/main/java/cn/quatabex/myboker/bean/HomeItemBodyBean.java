package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

/**
 * The middle row of the home list (scan, share and return buttons).
 */
public class HomeItemBodyBean implements ListItem {
}
