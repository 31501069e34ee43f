package cn.quatabex.myboker.listener;

/**
 * 购书潮、阅读榜列表的条目绑定，与 HotListListener 相同。
 */
public class ItemClickListener extends HotListListener {
}
