/*
 * Callback for the settings screen, receiving the result bean of the drop-out request.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.DropOutResultBean;

/**
 * 设置页
 */
public interface BokerSetView {
    void onDropOutResult(DropOutResultBean data);
}
