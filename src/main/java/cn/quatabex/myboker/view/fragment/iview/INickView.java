/*
 * Callbacks for editing the nickname: the submit result and a loading indicator.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.FaildResultBean;

public interface INickView {

    void onSubmitSuccess(FaildResultBean result);

    void showLoading();

    void hideLoading();
}
