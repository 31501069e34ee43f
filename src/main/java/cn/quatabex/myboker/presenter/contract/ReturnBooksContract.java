/*
 * The scanned bookcase's string id is the only input.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 可还书：能还到扫描的书柜的书
 */
public interface ReturnBooksContract {
    void loadBooks(String bookCaseId);
}
