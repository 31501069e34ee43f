package cn.quatabex.myboker.presenter.contract;

/**
 * Titles held in the bookcases, searched by name (NearBookSearchPresenter).
 */
public interface NearBookSearchContract {
    /** isbnId 0 searches every title. */
    void searchBook(String bookName, int pageIndex, int pageSize, long isbnId);
}
