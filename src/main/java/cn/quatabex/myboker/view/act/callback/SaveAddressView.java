/*
 * View callbacks that toggle loading, show a saved-address result, or show an error message with
 * separate name, mobile and info field errors.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.SaveAddressReultBean;

public interface SaveAddressView {

    void showLoading();

    void hideLoading();

    void showSaveAddress(SaveAddressReultBean resultBean);

    void showAddressError(String message, String result_error_realName, String result_error_mobile, String result_error_info);

}
