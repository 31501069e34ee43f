/*
 * Maps the presenter-facing ClassifyView onto the two screens' own callback names through default
 * methods. Each presenter callback forwards to one or two screen-side hooks, and those hooks do
 * nothing by default, so a screen overrides only the hooks it uses. Only showNearBoker and
 * showClassify stay abstract, so every implementer must provide those two.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.HomeClassifyResultBean;
import cn.quatabex.myboker.bean.HomeItemBodyBean;
import cn.quatabex.myboker.bean.HomeViewPageBean;
import cn.quatabex.myboker.bean.NearBokerBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;

/**
 * The home page and the category page under HomePresenter. They name the presenter's callbacks
 * differently (HomeFragment: showNearBoker, stopRefresh, showBodyItem, showBorrowableBook,
 * resetLoadMode; ClassifyFragment: showViewPage, showItemBody, showLoginInfo, onLocated,
 * onLocationFailed...), so each presenter callback passes on to both names.
 */
public interface ClassifyView extends cn.quatabex.myboker.view.fragment.views.ClassifyView {

    void showNearBoker(NearBokerBean bean);

    @Override
    default void showRecommendBooks(NearBokerBean bean) {
        showNearBoker(bean);
    }

    @Override
    void showClassify(HomeClassifyResultBean bean);

    @Override
    default void showBanner(HomeViewPageBean bean) {
        showViewPage(bean);
    }

    default void showViewPage(HomeViewPageBean bean) {
    }

    @Override
    default void showItemBody(HomeItemBodyBean bean) {
        showBodyItem(bean);
    }

    default void showBodyItem(HomeItemBodyBean bean) {
    }

    @Override
    default void hideRefresh() {
        stopRefresh();
    }

    default void stopRefresh() {
    }

    @Override
    default void showEmpty() {
        // Both hooks run, onEmptyAction first, so a screen may react in either one or in both.
        onEmptyAction();
        showEmptyView();
    }

    default void onEmptyAction() {
    }

    default void showEmptyView() {
    }

    /**
     * The presenter's show and hide loading calls have no effect unless an implementer overrides
     * these two methods.
     */
    @Override
    default void showLoading() {
    }

    @Override
    default void hideLoading() {
    }

    @Override
    default void showUser(PhoneLoginResultBean.DataBean bean) {
        // Both screens' hooks get the same member record, and the borrowable-book hook runs before
        // the login-info hook.
        showBorrowableBook(bean);
        showLoginInfo(bean);
    }

    default void showBorrowableBook(PhoneLoginResultBean.DataBean dataBean) {
    }

    default void showLoginInfo(PhoneLoginResultBean.DataBean dataBean) {
    }

    @Override
    default void clearLocationFlag() {
        // On a failed location the load mode is reset first, and then the failure hook runs.
        resetLoadMode();
        onLocationFailed();
    }

    default void resetLoadMode() {
    }

    default void onLocationFailed() {
    }

    @Override
    default void onLocationChanged(double latitude, double longitude) {
        // Latitude and longitude are passed on unchanged and in the same order.
        onLocated(latitude, longitude);
    }

    default void onLocated(double latitude, double longitude) {
    }
}
