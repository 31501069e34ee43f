package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.SummonFootItem;

/**
 * The footer row (no more data) closing a paged list.
 */
public class BodyTwoFootBean implements FootItem, SummonFootItem {
}
