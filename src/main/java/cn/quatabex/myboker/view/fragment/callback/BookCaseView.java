/*
 * Callbacks for a screen that shows a nearby bookcase and its floors: the bookcase record, the
 * floor list, a loading indicator and closing the screen.
 */
package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.BookCaseResultBean;
import cn.quatabex.myboker.bean.NearBokerBean;

import java.util.List;

/**
 * A nearby bookcase's floors.
 */
public interface BookCaseView {
    void hideLoading();

    void showLoading();

    void onNearBokerLoaded(NearBokerBean nearBookerBean);

    void onBookCasesLoaded(List<BookCaseResultBean.DataBean> data);

    void onClose();
}
