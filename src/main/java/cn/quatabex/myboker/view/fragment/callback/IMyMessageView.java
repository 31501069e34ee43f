/*
 * Callbacks for a message list screen: the messages, a loading indicator, the result bean of a
 * failed request, and a tap on one message by its list position.
 */
package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMessageResultBean;

import java.util.List;

/**
 * 我的消息页
 */
public interface IMyMessageView {
    void showMessages(List<MyMessageResultBean.DataBean> data);

    void showLoading();

    void hideLoading();

    void onRequestFailed(FaildResultBean bean);

    /**
     * 查看一条消息的详情
     */
    void onItemDetailClick(int position);
}
