package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.QuanZiResultBean;

/**
 * 圈子列表页面: a page of posts (null when none could be read) and the refresh spinner.
 */
public interface QuanZiFragmentView {
    void onQuanZiLoaded(QuanZiResultBean quanZiResultBean);

    void hideRefreshing();

    void showRefreshing();
}
