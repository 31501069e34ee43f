package cn.quatabex.myboker.presenter.contract;

/**
 * Buying the book being borrowed: the balance, and paying for the borrow order.
 */
public interface BorrowPayContract {
    void loadBalance();
    void payOrder(int payWay, double payMoney, double balance, int payChannel, int quantity, long orderId);
}
