/*
 * View callbacks that toggle loading and present the same failure bean in four ways: as a tip, a
 * dialog, a detail or a plain failure.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.FaildResultBean;

public interface FailureView {
        void showLoading();

        void hideLoading();

        void showFailureTip(FaildResultBean value);

        void showFailureDialog(FaildResultBean value);

        void showFailureDetail(FaildResultBean value);

        void showFailure(FaildResultBean value);
}
