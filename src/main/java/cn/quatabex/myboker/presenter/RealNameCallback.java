/*
 * Handles the RealNameAuthenticate reply for IdentifyTrueNamePresenter. On success it shows a
 * toast, writes the verification to the local cache and then notifies the view; a failed or
 * unparsable reply only produces a toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

class RealNameCallback implements SoapService.SoapCallback {
    final IdentifyTrueNamePresenter presenter;

    RealNameCallback(IdentifyTrueNamePresenter identifyTrueNamePresenter) {
        presenter = identifyTrueNamePresenter;
    }

    @Override
    public void onResult(String result) {
        LogUtil.debug("getPhoneYanResultBean", "]]]]]]]]]]]]]]]]]]]" + result);
        // Cleared before the null check, so every outcome ends the indicator that identifyTrueName
        // showed.
        presenter.view.hideLoading();
        if (result != null) {
            GetPhoneYanResultBean repaymentBean = SoapService.parseResult(result, GetPhoneYanResultBean.class);
            if (null != repaymentBean) {
                if (repaymentBean.isSuccess()) {
                    //提示实名认证成功
                    ToastUtils.show(MybokerApplication.context, "实名认证成功");
                    //保存用户信息，流程结束
                    presenter.saveCertification();
                    // Runs after saveCertification, so anything the view reads from the cache in
                    // onSubmitSuccess already shows the member as verified.
                    presenter.view.onSubmitSuccess(repaymentBean);
                } else {
                    //提示错误信息
                    ToastUtils.show(MybokerApplication.context, repaymentBean.getMsg());
                }
            } else {
                //提示实名认证失败
                ToastUtils.show(MybokerApplication.context, "实名认证失败");
            }
        } else {
            ToastUtils.show(MybokerApplication.context, "网络连接异常");
        }
    }
}
