/*
 * View callbacks for a borrowed book detail screen. The detail, its comments and its read list
 * each arrive through a separate call, and there are two calls that end loading.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.BorrowBookDetailBean;
import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;
import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;

import java.util.List;

public interface BorrowBookDetailView {

    void showBookDetail(BorrowBookDetailBean bean);

    void showComment(BorrowBookDetailCommentBean bean);

    void showReadList(List<BorrowBookDetailReadListBean.DataBean> databeans);

    void closeLoadingDialog();

    void hideLoading();
}
