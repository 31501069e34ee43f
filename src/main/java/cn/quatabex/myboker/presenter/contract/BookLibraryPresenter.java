package cn.quatabex.myboker.presenter.contract;

/**
 * Books of a category near the device (ClassifyListPresenter).
 */
public interface BookLibraryPresenter {
    /** One location fix; the view hears onLocationChanged or clearLocation. */
    void startLocation();

    /** isbn narrows the search to one title when not empty. */
    void loadClassifyList(String bookName, String category, String isbn, int pageSize, int pageIndex,
                          double latitude, double longitude);
}
