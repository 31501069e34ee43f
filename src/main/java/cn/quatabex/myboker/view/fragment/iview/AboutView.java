package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.AboutUsResultBean;

/**
 * 说明文字页（用户须知的一项、关于我们）
 */
public interface AboutView {
    void showAboutContent(AboutUsResultBean.DataBean aboutUsBean);

    void reloadData();

    void closeView();
}
