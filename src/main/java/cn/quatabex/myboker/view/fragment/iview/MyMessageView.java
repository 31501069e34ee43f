/*
 * Callbacks for a message list: an empty result, and the loading indicator.
 */
package cn.quatabex.myboker.view.fragment.iview;

/**
 * 消息列表的加载状态
 */
public interface MyMessageView {
    void onEmpty();

    void showLoading();

    void hideLoading();
}
