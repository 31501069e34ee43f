/*
 * Callbacks for a text page: the content bean, hiding the loading indicator, and closing the view.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.AboutUsResultBean;

/**
 * 说明文字界面
 */
public interface AboutView {
    void showAboutContent(AboutUsResultBean.DataBean aboutUsBean);

    void hideLoading();

    void closeView();
}
