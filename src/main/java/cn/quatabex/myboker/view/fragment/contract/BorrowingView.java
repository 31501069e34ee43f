/*
 * Callbacks for the borrowing list: the borrow records to show, and showing or hiding the refresh
 * spinner.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.MyBorrowBean;

import java.util.List;

public interface BorrowingView {
    void showBorrowList(List<MyBorrowBean.DataBean> dataBeans);

    void hideRefreshing();

    void showRefreshing();
}
