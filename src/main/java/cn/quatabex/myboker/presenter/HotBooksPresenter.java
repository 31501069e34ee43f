/*
 * Fills the borrow hub with two lists fetched one after the other: the hot reading list first,
 * then the hot buying list, each asked for as page 1 with 10 entries. The second request is
 * started only from the first one's callback, so the two never overlap. The view's loading
 * indicator is taken down only in the second callback, so it stays up until both have answered.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;
import cn.quatabex.myboker.presenter.contract.BorrowPresenter;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.BorrowBookReadListView;

/**
 * The borrow hub: the reading rank (GetHotReadBooks) and the book-buying trend strip
 * (GetHotBuyBooks).
 */
public class HotBooksPresenter implements BorrowPresenter {
    BorrowBookReadListView view;

    public HotBooksPresenter(BorrowBookReadListView view) {
        this.view = view;
    }

    @Override
    public void loadHotBooks() {
        BookRequests.call("GetHotReadBooks", BookRequests.page(1, 10), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                BorrowBookDetailReadListBean bean = BookRequests.parse(result, BorrowBookDetailReadListBean.class);
                if (bean != null) {
                    view.showReadList(bean.getData());
                }
                // Runs even when the first reply could not be parsed, so a failed reading list
                // still leads to the second request and to hideLoading.
                loadHotBuyBooks();
            }
        });
    }

    private void loadHotBuyBooks() {
        BookRequests.call("GetHotBuyBooks", BookRequests.page(1, 10), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // hideLoading takes the dialog down.
                view.hideLoading();
                BorrowBookDetailReadListBean bean = BookRequests.parse(result, BorrowBookDetailReadListBean.class);
                if (bean != null) {
                    view.showReadListMore(bean.getData());
                }
            }
        });
    }
}
