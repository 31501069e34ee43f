/*
 * Both public loads share one private path and differ only in the SOAP method name. Each asks for
 * the first page of PAGE_SIZE books and passes the parsed BorrowBookDetailReadListBean to the
 * view.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;
import cn.quatabex.myboker.presenter.contract.BookListContract;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.BorrowBookReadView;

/**
 * The whole book-buying trend (GetHotBuyBooks) or reading rank (GetHotReadBooks).
 */
public class BookListPresenter implements BookListContract {
    /**
     * Only page 1 is ever requested, so this is the most books either list can show.
     */
    private static final int PAGE_SIZE = 30;
    BorrowBookReadView view;

    public BookListPresenter(BorrowBookReadView view) {
        this.view = view;
    }

    @Override
    public void loadHotBuyBooks() {
        load("GetHotBuyBooks");
    }

    @Override
    public void loadHotBooks() {
        load("GetHotReadBooks");
    }

    private void load(String method) {
        view.showLoading();
        BookRequests.call(method, BookRequests.page(1, PAGE_SIZE), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // Loading ends before parsing, so a null bean, already toasted by
                // BookRequests.parse, ends with no list update.
                view.hideLoading();
                BorrowBookDetailReadListBean bean = BookRequests.parse(result, BorrowBookDetailReadListBean.class);
                if (bean != null) {
                    view.showReadInfo(bean);
                }
            }
        });
    }
}
