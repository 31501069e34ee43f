package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.FootItem;

/**
 * The middle row (type 3) of the home list (scan, share and return buttons).
 */
public class HomeItemBodyBean implements FootItem {
}
