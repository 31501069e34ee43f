/*
 * View callbacks that end loading and show a scan result together with a phone string.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.ScanCodeResultBean;

public interface ScanCodeView {

    void closeLoadingDialog();

    void hideLoading();

    void showScanResult(ScanCodeResultBean dataBean, String phone);

}
