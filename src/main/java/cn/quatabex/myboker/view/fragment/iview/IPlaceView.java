package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.FaildResultBean;

public interface IPlaceView {

    void onSubmitSuccess(FaildResultBean result);

    /**
     * The region picked in the city picker.
     */
    void showPlace(String place);

    void showLoading();

    void hideLoading();
}
