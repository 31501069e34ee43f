package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.bean.QuanZiDetailBean;

import java.util.List;

/**
 * Detail screen with its recommend list delivered separately, plus empty, retry and a loading
 * dialog.
 */
public interface QuanZiDetailView {
    void closeLoadingDialog();

    void showQuanZiDetail(QuanZiDetailBean quanZiDetailBean);

    void showRecommendList(List<HomeRecomendBean.DataBean> list);

    void hideLoading();

    void showEmpty();

    void openLoadingDialog();

    void showRetry();
}
