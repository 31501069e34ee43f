/*
 * View callbacks that toggle loading and show one read-list result bean.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;

public interface BorrowBookReadView {

    void showLoading();

    void hideLoading();

    void showReadInfo(BorrowBookDetailReadListBean resultBean);

}
