/*
 * Handles a phone-login reply for HomePresenter. It hides the loading indicator, parses the reply,
 * and on success hands the login data to the view's onLoginSuccess. Failure messages come from the
 * reply itself, from a generic failure bean, or from a fixed network text.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

class LoginCallback implements SoapService.SoapCallback {
    final HomePresenter presenter;

    LoginCallback(HomePresenter homePresenter) {
        presenter = homePresenter;
    }

    @Override
    public void onResult(String result) {
        presenter.view.hideLoading();
        LogUtil.info("bookCaseResultBean", "]]]]" + result);
        if (result != null) {
            PhoneLoginResultBean phoneLoginResultBean = SoapService.parseResult(result, PhoneLoginResultBean.class);
            if (null != phoneLoginResultBean) {
                if (phoneLoginResultBean.isSuccess()) {
                    //登录成功
                    PhoneLoginResultBean.DataBean data = phoneLoginResultBean.getData();
                    // A success reply without data does nothing further: there is no toast and no
                    // view callback.
                    if (data != null) {
                        presenter.view.onLoginSuccess(data);
                    }
                } else {
                    //登录失败
                    ToastUtils.show(MybokerApplication.context, phoneLoginResultBean.getMsg());
                }
            } else {
                // Reached when the reply doesn't fit the login bean; the generic failure bean may
                // still carry a server message to show.
                FaildResultBean failResultBean = SoapService.parseResult(result, FaildResultBean.class);
                if (null != failResultBean) {
                    ToastUtils.show(MybokerApplication.context, failResultBean.getMsg());
                } else {
                    //提示网络异常
                    ToastUtils.show(MybokerApplication.context, "网络异常");
                }
            }
        } else {
            //提示网络异常
            ToastUtils.show(MybokerApplication.context, "网络异常");
        }
    }
}
