/*
 * View callbacks for a book case screen. The case list arrives as result beans. Detail, update,
 * add and remove outcomes each deliver a whole list of ListItem rows. There are also a loading
 * indicator, a loading dialog and an empty state.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookCaseResultBean;

import java.util.List;

public interface BookCaseView {
    void showLoading();

    void closeLoadingDialog();

    void showBookCases(List<BookCaseResultBean.DataBean> list);

    void showBookCaseDetail(List<ListItem> mListItems);

    void showEmpty();

    void showBookCaseUpdated(List<ListItem> mListItems);

    void showBookCaseAdded(List<ListItem> mListItems);

    void openLoadingDialog();
    void showBookCaseRemoved(List<ListItem> mListItems);


}
