/*
 * Callbacks for a category's book list: the book reply, a loading indicator, and a location fix
 * with its coordinates and city, or the clearing of that fix.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.BookLibraryBean;

/**
 * The book list of a category (ClassifyListFragment).
 */
public interface ClassifyListView {
    void showBooks(BookLibraryBean bean);

    void showLoading();

    void hideLoading();

    void onLocationChanged(double latitude, double longitude, String locationCity);

    void clearLocation();
}
