/*
 * Its only action returns the book and names both the copy and the order.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 借阅详情：一条借阅记录的书、书柜、日期和租金
 */
public interface BorrowDetailPresenter {
    void returnBook(long memberBookId, long orderId);
}
