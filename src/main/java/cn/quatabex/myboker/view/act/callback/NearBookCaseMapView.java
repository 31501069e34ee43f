/*
 * View callbacks for a map of nearby book cases: marker beans and info-window data arrive
 * separately, plus two calls that end loading.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.MapMarkerBean;
import cn.quatabex.myboker.bean.NearBookCaseWindowBean;

import java.util.List;

public interface NearBookCaseMapView {
    void showMapMarkers(List<MapMarkerBean> markers);

    void showBookCaseWindows(List<NearBookCaseWindowBean.DataBean> result_data);

    void closeLoadingDialog();

    void hideLoading();
}
