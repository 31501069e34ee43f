package cn.quatabex.myboker.listener;

/**
 * 借阅页阅读榜的条目绑定，与 HotListListener 相同。
 */
public class ReadListListener extends HotListListener {
}
