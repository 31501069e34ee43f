/*
 * Callbacks for the feedback form and the feedback-record page. Only showLoading and hideLoading
 * are abstract, and every other callback does nothing by default, so a callback that no page
 * overrides is silently ignored.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.bean.IdeaReturnDetailResultBean;
import cn.quatabex.myboker.bean.IdeaReturnTypeGetResultBean;

import java.util.List;

/**
 * 意见反馈页（IdeaReturnFragment）与反馈记录页（IdeaReturnDetailFragment）共用的界面接口。Each page
 * overrides the callbacks of its own part; the others do nothing.
 */
public interface IdeaReturnView {
    void showLoading();

    void hideLoading();

    default void onSubmitSuccess(GetPhoneYanResultBean data) {
    }

    default void onSubmitFailed() {
    }

    /**
     * Two pairs carry the same data under different names: onTypesLoaded and showTypeList,
     * onDetailLoaded and showDetails. No default forwards one name to the other, so a page must
     * override whichever name its presenter calls.
     */
    default void onTypesLoaded(List<IdeaReturnTypeGetResultBean.DataBean> items) {
    }

    default void onLoadFailed() {
    }

    default void onDetailLoaded(IdeaReturnDetailResultBean items) {
    }

    default void onLoadStart() {
    }

    default void showTypeList(List<IdeaReturnTypeGetResultBean.DataBean> data) {
    }

    default void showPhoneCode(GetPhoneYanResultBean bean) {
    }

    default void onLoadEnd() {
    }

    default void showDetails(IdeaReturnDetailResultBean result) {
    }
}
