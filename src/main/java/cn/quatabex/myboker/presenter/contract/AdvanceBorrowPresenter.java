/*
 * A single no-argument load; the implementation supplies the member and any paging itself.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 预借中的书
 */
public interface AdvanceBorrowPresenter {
    void loadData();
}
