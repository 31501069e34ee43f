/*
 * View callbacks that show borrowed book info, toggle loading or show an empty state.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.BorrowBookDetailBean;

public interface BorrowBookInfoView {

    void showBookInfo(BorrowBookDetailBean dataBean);

    void showLoading();

    void hideLoading();

    void showEmpty();


}
