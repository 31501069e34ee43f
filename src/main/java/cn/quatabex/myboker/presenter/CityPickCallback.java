/*
 * Receives the region picker's result for the real-name screen. A selection copies province, city
 * and district into the presenter's package-visible fields and passes them to its view, and a
 * cancel only shows a toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.util.ToastUtils;

class CityPickCallback implements com.lljjcoder.citypickerview.widget.CityPicker.OnCityItemClickListener {
    final IdentifyTrueNamePresenter presenter;

    CityPickCallback(IdentifyTrueNamePresenter identifyTrueNamePresenter) {
        presenter = identifyTrueNamePresenter;
    }

    @Override
    public void onSelected(String... cityInfo) {
        presenter.province = cityInfo[0];
        presenter.city = cityInfo[1];
        presenter.district = cityInfo[2];
        String code = cityInfo[3];
        presenter.view.onSchoolPlaceChosen(presenter.province, presenter.city, presenter.district);
    }

    @Override
    public void onCancel() {
        //用户取消
        ToastUtils.show(MybokerApplication.context, "已经取消");
    }
}
