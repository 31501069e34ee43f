package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.bean.QuanZiDetailBean;

import java.util.List;

/**
 * Detail screen with its recommend list delivered separately, plus empty, refresh and retry.
 */
public interface QuanZiDetailView {
    void showLoading();

    void showQuanZiDetail(QuanZiDetailBean quanZiDetailBean);

    void showRecommendList(List<HomeRecomendBean.DataBean> list);

    void hideLoading();

    void showEmpty();

    void showRefresh();

    void showRetry();
}
