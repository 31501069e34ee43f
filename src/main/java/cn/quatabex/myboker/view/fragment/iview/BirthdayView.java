/*
 * A single callback that receives the server's reply once the birthday setting is saved.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.SaveBirthdaySettingResultBean;

public interface BirthdayView {

    void onSaveSuccess(SaveBirthdaySettingResultBean saveBirthdaySettingResultBean);
}
