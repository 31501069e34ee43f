package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.BookCaseResultBean;
import cn.quatabex.myboker.bean.NearBokerBean;

import java.util.List;

/**
 * A nearby bookcase's floors. onSearchReset opens the loading dialog and onLoadStarted closes it,
 * as the screen implements them.
 */
public interface BookCaseView {
    void onLoadStarted();

    void onSearchReset();

    void onNearBokerLoaded(NearBokerBean nearBookerBean);

    void onBookCasesLoaded(List<BookCaseResultBean.DataBean> data);

    void onClose();
}
