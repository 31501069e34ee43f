package cn.quatabex.myboker.presenter.contract;

/**
 * The borrow hub's lists (HotBooksPresenter).
 */
public interface BorrowPresenter {
    /** The reading rank and the book-buying trend. */
    void loadHotBooks();
}
