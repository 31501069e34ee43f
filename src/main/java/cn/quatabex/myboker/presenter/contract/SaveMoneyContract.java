/*
 * pay picks the top-up by dictionaryName; updateLocalAmount takes a plain amount.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * Topping up the wallet.
 */
public interface SaveMoneyContract {
    void loadData();
    void pay(String dictionaryName, int payWay, int payChannel);
    void updateLocalAmount(double amount);
}
