package cn.quatabex.myboker.presenter.contract;

/**
 * Home page, category page and recommended list (HomePresenter).
 */
public interface ClassifyPresenterContract {
    /** Asks for one location fix; the view hears onLocationChanged or clearLocationFlag. */
    void startLocation();

    void stopLocation();

    /** Banner, body, recommended books near the last fix and the categories, in this order. */
    void loadHome();

    /** The member's record (books waiting to be taken, GetCount). */
    void loadUserCount();

    void loadClassifyPage(int pageSize, int pageIndex);

    /** The recommended books near the last fix again. */
    void retryRecommend();
}
