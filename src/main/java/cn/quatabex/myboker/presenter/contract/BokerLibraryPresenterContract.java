package cn.quatabex.myboker.presenter.contract;

/**
 * Books of the bookcases found by name, nearest first (LibraryLocationPresenter).
 */
public interface BokerLibraryPresenterContract {
    void loadBooks(String bookName, int pageIndex, int pageSize);

    /** One location fix; the view hears onLocationSuccess, or retryRequest when it failed. */
    void startLocation();

    /** Stops the location and drops the view. */
    void detach();
}
