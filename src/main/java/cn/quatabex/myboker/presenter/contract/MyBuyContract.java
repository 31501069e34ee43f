package cn.quatabex.myboker.presenter.contract;

/**
 * The member's purchases: bought, and not yet taken.
 */
public interface MyBuyContract {
    void loadBuyList();
    void loadBuyOrders();
}
