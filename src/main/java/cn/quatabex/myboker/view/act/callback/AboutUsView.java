/*
 * View callbacks that toggle a loading state and show an about-us result.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.AboutUsResultBean;

public interface AboutUsView {

        void showLoading();

        void hideLoading();

        void showAboutUs(AboutUsResultBean mBeans);


}
