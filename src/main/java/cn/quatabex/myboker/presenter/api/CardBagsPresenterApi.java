package cn.quatabex.myboker.presenter.api;

/**
 * The member's own card.
 */
public interface CardBagsPresenterApi {
    void loadCardList();
}
