package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.BookLibraryBean;

import java.util.List;

/**
 * The books found by name (BokerLibraryFragment).
 */
public interface BookLibraryView {
    void showBookList(List<BookLibraryBean.DataBean> dataBeen);

    void showRefresh();

    void hideRefresh();

    void onLocationSuccess(double longitude, double latitude, String address);

    /** The location failed: ask again. */
    void retryRequest();

    /** A request ended without a list: a new search may start. */
    void resetLoaded();
}
