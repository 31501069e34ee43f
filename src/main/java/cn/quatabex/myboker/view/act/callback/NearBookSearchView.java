/*
 * Callbacks through which the search presenter toggles the loading indicator and hands each result
 * page to the list.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.HomeRecomendBean;

/**
 * The book search list (NearBookSearchListBookActivity).
 */
public interface NearBookSearchView {
    void showLoading();

    void hideLoading();

    void showBooks(HomeRecomendBean bean);
}
