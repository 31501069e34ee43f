package cn.quatabex.myboker.presenter.contract;

/**
 * The member cards on sale.
 */
public interface CardBagsPresenterApi {
    void loadCardBagsList();
}
