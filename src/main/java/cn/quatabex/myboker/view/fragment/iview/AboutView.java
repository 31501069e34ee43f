package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.AboutUsResultBean;

/**
 * 说明文字界面
 */
public interface AboutView {
    void showAboutContent(AboutUsResultBean.DataBean aboutUsBean);

    /**
     * The reply arrived: stop the loading.
     */
    void reloadData();

    void closeView();
}
