/*
 * Searches books by name and ISBN ID one page at a time through the BookRequests helpers. Loading
 * is shown around the call, and the parsed result goes to the view only when it is not null.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.presenter.contract.NearBookSearchContract;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.NearBookSearchView;

import java.util.HashMap;

/**
 * Titles that a bookcase holds to borrow, found by name (SearchNearBook).
 */
public class NearBookSearchPresenter implements NearBookSearchContract {
    NearBookSearchView view;

    public NearBookSearchPresenter(NearBookSearchView view) {
        this.view = view;
    }

    @Override
    public void searchBook(String bookName, int pageIndex, int pageSize, long isbnId) {
        HashMap<String, Object> param = BookRequests.page(pageIndex, pageSize);
        // A null name is sent as an empty string, so the BookName key is always present.
        param.put("BookName", bookName == null ? "" : bookName);
        param.put("ISBNID", isbnId);
        view.showLoading();
        BookRequests.call("SearchNearBook", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                // When the bean is null, the view only loses its loading indicator.
                HomeRecomendBean bean = BookRequests.parse(result, HomeRecomendBean.class);
                if (bean != null) {
                    view.showBooks(bean);
                }
            }
        });
    }
}
