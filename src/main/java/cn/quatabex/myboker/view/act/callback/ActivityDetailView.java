/*
 * View callbacks for an activity detail screen: one for the detail data and one for a separate
 * result bean, plus loading, network-error, empty and retry states.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.ActivityDetailBean;
import cn.quatabex.myboker.bean.ActivityDetailResultBean;

public interface ActivityDetailView {

    void showActivityDetail(ActivityDetailBean data);

    void showActivityDetailResult(ActivityDetailResultBean dataBean);

    void showLoading();

    void hideLoading();

    void showNetworkError();

    void showEmpty();

    void showRetry();
}
