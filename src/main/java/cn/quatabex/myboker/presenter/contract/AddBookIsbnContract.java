package cn.quatabex.myboker.presenter.contract;

/**
 * Looks up a book by its ISBN.
 */
public interface AddBookIsbnContract {

    void parseBookInfo(String isbn);
}
