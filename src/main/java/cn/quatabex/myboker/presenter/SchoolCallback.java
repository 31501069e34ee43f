/*
 * Handles the GetSchools reply for IdentifyTrueNamePresenter.loadSchools. It logs the raw reply,
 * hides the loading indicator, and passes a parsed bean that reports success to the view's
 * onSchoolPlacesLoaded. A failure flag, an unparsable reply and a null reply each lead to a
 * different fixed toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.GetSchoolPlaceResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

class SchoolCallback implements SoapService.SoapCallback {
    final IdentifyTrueNamePresenter presenter;

    SchoolCallback(IdentifyTrueNamePresenter identifyTrueNamePresenter) {
        presenter = identifyTrueNamePresenter;
    }

    @Override
    public void onResult(String result) {
        LogUtil.debug("getSchoolPost", "==========result========" + result);
        presenter.view.hideLoading();

        if (result != null) {
            GetSchoolPlaceResultBean getSchoolPlaceResultBean = SoapService.parseResult(result, GetSchoolPlaceResultBean.class);
            if (null != getSchoolPlaceResultBean) {
                if (getSchoolPlaceResultBean.isSuccess()) {//获取学校信息成功
                    //通知界面添加学校数据
                    presenter.view.onSchoolPlacesLoaded(getSchoolPlaceResultBean);
                } else {//获取学校信息失败
                    ToastUtils.show(MybokerApplication.context, "获取学校信息失败");
                }
            } else {
                // An unparsable reply is reported as no schools found, not as a network problem.
                ToastUtils.show(MybokerApplication.context, "没有幼儿园信息");
            }
        } else {
            //提示网络连接异常
            ToastUtils.show(MybokerApplication.context, "网络连接异常");
        }
    }
}
