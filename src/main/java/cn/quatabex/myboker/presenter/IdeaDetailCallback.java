/*
 * Turns a feedback-record reply into either a call to the view's showDetails or a toast. A reply
 * that doesn't parse as a record bean is parsed a second time as a generic failure bean, so the
 * server's own message can still be shown.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.IdeaReturnDetailResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

/**
 * Handles GetSuggestRecord replies and clears the loading indicator that loadIdeaRecords showed.
 */
class IdeaDetailCallback implements SoapService.SoapCallback {
    final IdeaReturnPresenter presenter;

    IdeaDetailCallback(IdeaReturnPresenter ideaReturnPresenter) {
        presenter = ideaReturnPresenter;
    }

    @Override
    public void onResult(String result) {
        presenter.view.hideLoading();
        LogUtil.debug("bookCaseResultBean", "]]]]" + result);
        if (result != null) {
            IdeaReturnDetailResultBean detailResultBean = SoapService.parseResult(result, IdeaReturnDetailResultBean.class);
            if (null != detailResultBean) {
                if (detailResultBean.isSuccess()) {
                    //获取结果成功
                    presenter.view.showDetails(detailResultBean);
                } else {
                    //获取结果失败
                    ToastUtils.show(MybokerApplication.context, detailResultBean.getMsg());
                }
            } else {
                // Second parse of the same text: the failure bean may still carry a msg to
                // display. Only when both parses give null does the generic network message
                // appear.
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
