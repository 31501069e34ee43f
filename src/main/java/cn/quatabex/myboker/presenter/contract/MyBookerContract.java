package cn.quatabex.myboker.presenter.contract;

/**
 * 个人中心
 */
public interface MyBookerContract {
    /**
     * Loads the member's counts and member card.
     */
    void loadQuantity();
}
