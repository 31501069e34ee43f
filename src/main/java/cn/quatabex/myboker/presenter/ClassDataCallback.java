/*
 * Handles the GetSchoolClass reply for IdentifyTrueNamePresenter.loadSchoolClasses. It logs the
 * raw reply, hides the loading indicator and parses the reply into a class-list bean. The view
 * gets the bean only when it reports success, and every other outcome ends in a toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.SchoolClassDataResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;

class ClassDataCallback implements SoapService.SoapCallback {
    final IdentifyTrueNamePresenter presenter;

    ClassDataCallback(IdentifyTrueNamePresenter identifyTrueNamePresenter) {
        presenter = identifyTrueNamePresenter;
    }

    @Override
    public void onResult(String result) {
        LogUtil.debug("getClassPost", "==========result========" + result);
        // Hidden before any check, so the indicator clears on every outcome, including a null
        // reply.
        presenter.view.hideLoading();
        if (result != null) {
            SchoolClassDataResultBean schoolClassDataResultBean = SoapService.parseResult(result, SchoolClassDataResultBean.class);
            if (null != schoolClassDataResultBean) {
                if (schoolClassDataResultBean.isSuccess()) {
                    presenter.view.onSchoolClassesLoaded(schoolClassDataResultBean);
                } else {
                    ToastUtils.show(MybokerApplication.context, "获取班级信息失败");
                }
            } else {
                ToastUtils.show(MybokerApplication.context, "没有班级信息");
            }
        } else {
            ToastUtils.show(MybokerApplication.context, "网络连接异常");
        }
    }
}
