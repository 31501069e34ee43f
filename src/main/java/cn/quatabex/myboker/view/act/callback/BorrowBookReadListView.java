/*
 * View callbacks for a read list delivered through two calls, one for the list and one for more
 * items, plus loading toggles.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;

import java.util.List;

public interface BorrowBookReadListView {
    void showLoading();

    void hideLoading();

    void showReadList(List<BorrowBookDetailReadListBean.DataBean> list);

    void showReadListMore(List<BorrowBookDetailReadListBean.DataBean> list);

}
