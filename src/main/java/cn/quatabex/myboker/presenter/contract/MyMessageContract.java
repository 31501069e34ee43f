/*
 * No arguments, so the page size and the member come from the implementation.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 消息列表（第一页）
 */
public interface MyMessageContract {
    void loadNews();
}
