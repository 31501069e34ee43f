package cn.quatabex.myboker.bean;

/**
 * EventBus 通知 不重复刷新
 */
public class StopRepeadRefreshEventBus {
}
