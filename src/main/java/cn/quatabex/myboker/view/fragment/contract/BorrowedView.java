/*
 * Callbacks for the borrowed list: the whole MyBorrowBean reply and the refresh spinner.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.MyBorrowBean;

public interface BorrowedView {
    void showBorrowedList(MyBorrowBean myBorrowBean);

    void showRefreshing();

    void hideRefreshing();
}
