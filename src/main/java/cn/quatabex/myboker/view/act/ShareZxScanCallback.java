/*
 * Receives scan outcomes for ShareZxActivity. On success it passes the decoded text and the
 * current scanState to the presenter and shows a toast. On failure it restarts scanning and asks
 * the user to retry. Both paths first cache the fragment's handler in the activity's
 * captureHandler.
 */
package cn.quatabex.myboker.view.act;

import android.graphics.Bitmap;

import cn.quatabex.myboker.review.CaptureHandler;
import cn.quatabex.myboker.review.CaptureHelper;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;

class ShareZxScanCallback implements CaptureHelper.CaptureCallback {
    final ShareZxActivity activity;

    ShareZxScanCallback(ShareZxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanSuccess(Bitmap bitmap, String result) {
        LogUtil.debug("isFindBook", "]]]]]" + activity.normalMode);
        // The handler is read from captureFragment only while the field is still null, so later
        // results reuse the cached handler.
        if (activity.captureHandler == null) {
            activity.captureHandler = (CaptureHandler) activity.captureFragment.getHandler();
        }
        // With no presenter, the result is dropped and the success toast is not shown.
        if (activity.presenter != null) {
            activity.presenter.handleScanResult(result, activity.scanState);
            ToastUtils.show(activity, "扫描成功");
        }
        LogUtil.debug("mCaptureActivityHandler", "]]]]]]]]]]]]]" + activity.captureHandler);
    }

    @Override
    public void onScanFailed() {
        if (activity.captureHandler == null) {
            activity.captureHandler = (CaptureHandler) activity.captureFragment.getHandler();
        }
        LogUtil.debug("mCaptureActivityHandler", "]]]]]]]]]]]]]" + activity.captureHandler);
        // This call relies on the lookup above returning a non-null handler.
        activity.captureHandler.restartScan();
        ToastUtils.show(activity, "扫描失败，请重新扫描！");

    }
}
