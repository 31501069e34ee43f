/*
 * Callbacks for saving the member's sex: the server's result and hiding the loading indicator.
 */
package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.FaildResultBean;

public interface SexView {

    void onSexSaved(FaildResultBean faildResultBean);

    void hideLoading();
}
