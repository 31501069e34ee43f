package cn.quatabex.myboker.presenter.contract;

/**
 * Withdrawing the profit to a bound account, confirmed by an SMS code.
 */
public interface TakeMoneyContract {
    void loadUserInfo();
    void sendMobileCode(String money);
    void withdraw(String money, String code, int payWayType);
}
