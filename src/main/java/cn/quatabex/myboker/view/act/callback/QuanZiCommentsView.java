/*
 * Callbacks a presenter uses to drive the QuanZi detail screen: the comment list, the refresh and
 * loading indicators, an empty-comment warning, and closing the screen.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.QuanZiDetailActionalCommentResultBean;

import java.util.List;

/**
 * 圈子详情页面 (QuanZiDetailActivity).
 */
public interface QuanZiCommentsView {
    /**
     * The comment to send is empty.
     */
    void onEmptyComments();

    void showComments(List<QuanZiDetailActionalCommentResultBean.DataBean> itemsResultBean);

    void hideRefreshing();

    void showRefreshing();

    void showLoading();

    void hideLoading();

    void closeScreen();
}
