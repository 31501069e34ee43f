/*
 * A single no-argument load; the implementation supplies the member and any paging.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 借阅中的书
 */
public interface BorrowingPresenter {
    void loadData();
}
