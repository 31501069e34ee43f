/*
 * Handles the GetFeedBackType reply for IdeaReturnPresenter.loadIdeaTypes. After logging and
 * hiding the indicator, it passes the bean's data list to the view on success. Otherwise it shows
 * the server message, falling back to a generic failure-bean parse and then to fixed texts when
 * parsing fails or the reply is null.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.IdeaReturnTypeGetResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

class IdeaTypeCallback implements SoapService.SoapCallback {
    final IdeaReturnPresenter presenter;

    IdeaTypeCallback(IdeaReturnPresenter ideaReturnPresenter) {
        presenter = ideaReturnPresenter;
    }

    @Override
    public void onResult(String result) {
        LogUtil.debug("getPhoneYanResultBean", "]]]]]]]]]]]]]]]]]]]" + result);
        presenter.view.hideLoading();
        if (result != null) {
            IdeaReturnTypeGetResultBean ideaReturnTypeGetBean = SoapService.parseResult(result, IdeaReturnTypeGetResultBean.class);
            if (null != ideaReturnTypeGetBean) {
                if (ideaReturnTypeGetBean.isSuccess()) {
                    presenter.view.onTypesLoaded(ideaReturnTypeGetBean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, ideaReturnTypeGetBean.getMsg());
                }
            } else {
                // Reached when the reply doesn't fit the type-list bean; parsing it as the generic
                // failure bean still lets the server's msg be shown.
                FaildResultBean failResultBean = SoapService.parseResult(result, FaildResultBean.class);
                if (null != failResultBean) {
                    ToastUtils.show(MybokerApplication.context, failResultBean.getMsg());
                } else {
                    ToastUtils.show(MybokerApplication.context, "获取反馈类型失败");
                }
            }
        } else {
            ToastUtils.show(MybokerApplication.context, "网络连接异常");
        }
    }
}
