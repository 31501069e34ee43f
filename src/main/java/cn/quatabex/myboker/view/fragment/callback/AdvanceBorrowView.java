/*
 * Callbacks through which a screen shows its list of borrow records and starts or stops its
 * refresh spinner.
 */
package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.MyBorrowBean;

import java.util.List;

public interface AdvanceBorrowView {
    void showBorrowList(List<MyBorrowBean.DataBean> borrowBeans);

    void hideRefreshing();

    void showRefreshing();
}
