/*
 * Paged load whose parameters come size first, then index, unlike AmountDetailPresenter.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 已借阅（已归还）的书，分页
 */
public interface BorrowedPresenter {
    void loadBorrowed(int pageSize, int pageIndex);
}
