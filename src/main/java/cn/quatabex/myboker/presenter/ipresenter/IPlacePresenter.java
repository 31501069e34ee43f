package cn.quatabex.myboker.presenter.ipresenter;

/**
 * 设置地区: picks a city and saves the region.
 */
public interface IPlacePresenter {

    void openCityPicker();

    void updateRegion(String placeName);
}
