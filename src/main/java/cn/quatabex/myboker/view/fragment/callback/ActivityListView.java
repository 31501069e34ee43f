/*
 * Callbacks an events list screen implements: showActivities receives the DataBean items;
 * showLoading and hideLoading switch its loading state.
 */
package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.ActivityFragmentResultBean;

import java.util.List;

/**
 * 活动列表页面.
 */
public interface ActivityListView {
    void showActivities(List<ActivityFragmentResultBean.DataBean> mDataBeans);

    void showLoading();

    void hideLoading();
}
