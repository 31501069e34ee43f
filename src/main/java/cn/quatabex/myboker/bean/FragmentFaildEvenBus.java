package cn.quatabex.myboker.bean;

/**
 * Event sent when a fragment's request failed.
 */
public class FragmentFaildEvenBus {
}
