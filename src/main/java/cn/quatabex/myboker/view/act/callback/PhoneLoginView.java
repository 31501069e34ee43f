/*
 * View callbacks for phone login. Success and the login data each take the same data bean. Failure
 * comes as a failure bean, with or without a separate message. A card bag item can also be shown,
 * and there are loading toggles.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;

public interface PhoneLoginView {

    void showLoading();

    void hideLoading();

    void showLoginSuccess(PhoneLoginResultBean.DataBean dataBean);

    void showLoginFailure(FaildResultBean faildResultBean);

    void showLoginFailureMessage(FaildResultBean faildResultBean, String message);

    void showLoginData(PhoneLoginResultBean.DataBean dataBean);

    void showCardBag(MyCardsBagsItemBean itemBean);

}
