/*
 * Callbacks for the detail of one message: the reply bean, a loading indicator, and a failure
 * event to post.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.FaildResultBean;

/**
 * 消息详情页
 */
public interface MessageDetailView {
    void showDetail(FaildResultBean bean);

    void showLoading();

    void hideLoading();

    void postFailedEvent();
}
