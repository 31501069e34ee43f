/*
 * View callbacks that toggle loading and show a borrowed book's comment bean.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;

public interface BorrowBookCommentView {
    void showLoading();

    void hideLoading();

    void showComment(BorrowBookDetailCommentBean bean);

}
