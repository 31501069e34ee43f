/*
 * Handles the AdviceFeedBack reply for IdeaReturnPresenter.submitIdea. It logs the raw text and
 * hides the loading indicator. When the reply parses and reports success, it passes the parsed
 * bean to the view's onSubmitSuccess; otherwise it shows the server message or a fixed network
 * text.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

class PhoneCodeCallback implements SoapService.SoapCallback {
    final IdeaReturnPresenter presenter;

    PhoneCodeCallback(IdeaReturnPresenter ideaReturnPresenter) {
        presenter = ideaReturnPresenter;
    }

    @Override
    public void onResult(String result) {
        LogUtil.debug("getPhoneYanResultBean", "]]]]]]]]]]]]]]]]]]]" + result);
        // Hidden first, so the indicator clears on every path.
        presenter.view.hideLoading();
        if (result != null) {
            GetPhoneYanResultBean makeCodeInfo = SoapService.parseResult(result, GetPhoneYanResultBean.class);
            if (null != makeCodeInfo) {
                if (makeCodeInfo.isSuccess()) {
                    presenter.view.onSubmitSuccess(makeCodeInfo);
                } else {
                    //提示错误信息
                    ToastUtils.show(MybokerApplication.context, makeCodeInfo.getMsg());
                }
            } else {
                ToastUtils.show(MybokerApplication.context, "网络异常");
            }
        } else {
            ToastUtils.show(MybokerApplication.context, "网络连接异常");
        }
    }
}
