/*
 * Callbacks for the list of bought books: the book records to show, and a loading indicator.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.MyBuyBean;
import java.util.List;

/**
 * List of bought books.
 */
public interface MyBuyView {
    void showBuyList(List<MyBuyBean.DataBean> bookList);
    void showLoading();
    void hideLoading();
}
