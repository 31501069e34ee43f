/*
 * Callbacks for taking a stored book back: a loading indicator, and the borrow-payment result on
 * success.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.BorrowPayResultBean;

/**
 * Taking a stored book back.
 */
public interface StorageBookView {

    void showLoading();

    void hideLoading();

    void onBorrowPaySuccess(BorrowPayResultBean borrowPayResultBean);
}
