/*
 * Reacts to scan outcomes on LibraryZxActivity. A success toasts the result, posts the raw result
 * string on the default EventBus and closes the activity. A failure restarts scanning and asks the
 * user to rescan. Both paths fetch the capture fragment's handler once and cache it in the
 * activity's captureHandler field, so later callbacks reuse it.
 */
package cn.quatabex.myboker.view.act;

import android.graphics.Bitmap;

import cn.quatabex.myboker.review.CaptureHandler;
import cn.quatabex.myboker.review.CaptureHelper.CaptureCallback;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;

class LibraryZxCaptureCallback implements CaptureCallback {
    final LibraryZxActivity activity;
    LibraryZxCaptureCallback(LibraryZxActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScanSuccess(Bitmap bitmap, String result) {
        ToastUtils.show(activity, "扫描成功" + result);
        // Posted before finish, so subscribers receive the raw scan text as a plain String event.
        org.greenrobot.eventbus.EventBus.getDefault().post(result);
        if (activity.captureHandler == null) {
            activity.captureHandler = (CaptureHandler) activity.captureFragment.getHandler();
        }
        LogUtil.debug("mCaptureActivityHandler", "]]]]]]]]]]]]]"+String.valueOf(activity.captureHandler));
        activity.finish();
    }

    @Override
    public void onScanFailed() {
        if (activity.captureHandler == null) {
            activity.captureHandler = (CaptureHandler) activity.captureFragment.getHandler();
        }
        LogUtil.debug("mCaptureActivityHandler", "]]]]]]]]]]]]]"+String.valueOf(activity.captureHandler));
        activity.captureHandler.restartScan();
        ToastUtils.show(activity, "扫描失败，请重新扫描！");
    }
}
