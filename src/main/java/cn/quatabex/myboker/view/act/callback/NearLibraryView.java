/*
 * View callbacks that receive two lists for a nearby screen: BookLibraryBean entries and
 * NearBokerBean entries.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.bean.NearBokerBean;

import java.util.List;

public interface NearLibraryView {

    void showLibraries(List<BookLibraryBean> result_data);

    void showNearbyBokers(List<NearBokerBean> result_data);
}
