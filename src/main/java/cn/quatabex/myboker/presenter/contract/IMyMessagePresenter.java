/*
 * Loads the message list, and separately marks the chosen ListItem entries as read.
 */
package cn.quatabex.myboker.presenter.contract;

import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.List;

/**
 * 我的消息：消息列表、把选中的消息标记为已读
 */
public interface IMyMessagePresenter {
    void loadMyMessages();

    void markMessagesRead(List<ListItem> items);
}
