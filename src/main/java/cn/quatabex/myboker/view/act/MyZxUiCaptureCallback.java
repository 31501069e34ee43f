/*
 * Handles scan outcomes for MyZxUiActivity. A success shows a loading indicator and hands the
 * scanned text to the presenter's parseCode, leaving the activity open for the presenter's reply.
 * A failure shows a toast, returns a result bundle to the caller and finishes the activity.
 */
package cn.quatabex.myboker.view.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.quatabex.myboker.review.CaptureHelper.CaptureCallback;
import cn.quatabex.myboker.util.ToastUtils;

class MyZxUiCaptureCallback implements CaptureCallback {
    final MyZxUiActivity activity;
    MyZxUiCaptureCallback(MyZxUiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanSuccess(Bitmap bitmap, String result) {
        activity.showLoading("区分二维码");
        activity.presenter.parseCode(result);

    }
    @Override
    public void onScanFailed() {
        // On failure the caller gets result_type 2 with an empty result_string, returned as
        // RESULT_OK.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 2);
        bundle.putString("result_string", "");
        ToastUtils.show(activity, "扫码失败");
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
