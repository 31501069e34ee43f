/*
 * A one-method presenter contract in which a message is identified by a long newsId.
 */
package cn.quatabex.myboker.presenter.api;

/**
 * 消息详情：把消息标记为已读
 */
public interface MessageDetailPresenterApi {
    void updateNewsStatus(long newsId);
}
