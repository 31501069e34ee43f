/*
 * Callbacks for the detail screen of a returnable book: the detail record, the end of loading, or
 * a failed load.
 */
package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.CanReturnBookDetailResultBean;

public interface BorrowDetailView {
    void showBookDetail(CanReturnBookDetailResultBean canReturnBookDetailResultBean);

    void hideLoading();

    void showLoadFailed();
}
