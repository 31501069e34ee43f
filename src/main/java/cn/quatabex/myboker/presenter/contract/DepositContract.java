package cn.quatabex.myboker.presenter.contract;

/**
 * Paying the deposit or a member card.
 */
public interface DepositContract {
    void initPayData();
    void pay(int payWay, double payMoney, double balance, int payChannel);
    void payCards(int payWay, double price, double balance, int payChannel, int memberTypeId);
}
