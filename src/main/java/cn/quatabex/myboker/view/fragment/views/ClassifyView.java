package cn.quatabex.myboker.view.fragment.views;

import cn.quatabex.myboker.bean.HomeClassifyResultBean;
import cn.quatabex.myboker.bean.HomeItemBodyBean;
import cn.quatabex.myboker.bean.HomeViewPageBean;
import cn.quatabex.myboker.bean.NearBokerBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;

/**
 * What HomePresenter tells its screens: the home parts (categories, banner, body, recommended
 * books), the member, the refresh state and the location fix.
 */
public interface ClassifyView {
    void showClassify(HomeClassifyResultBean bean);

    void showBanner(HomeViewPageBean bean);

    void showItemBody(HomeItemBodyBean bean);

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showUser(PhoneLoginResultBean.DataBean bean);

    void showRecommendBooks(NearBokerBean bean);

    void hideRefresh();

    /** The location failed: the next refresh locates again. */
    void clearLocationFlag();

    void onLocationChanged(double latitude, double longitude);

    /** A request failed (no reply). */
    default void onLoadFailed() {
    }

    /** The member record of LoginCallback. */
    default void onLoginSuccess(PhoneLoginResultBean.DataBean dataBean) {
        showUser(dataBean);
    }
}
