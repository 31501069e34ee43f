package cn.quatabex.myboker.presenter.contract;

/**
 * The full book-buying trend or reading rank (BookListPresenter).
 */
public interface BookListContract extends BorrowPresenter {
    void loadHotBuyBooks();
}
