/*
 * Package-private, so only this package's classes can use it.
 */
package cn.quatabex.myboker.listener;

/**
 * 加载更多到底后的回调
 */
interface UpdateCallback {
    void onUpdate();
}
