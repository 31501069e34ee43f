/*
 * Handles scan results for StorageBookScanCodeActivity. On success it packs the decoded text and
 * the activity's storageCounts into a Bundle and moves to ProgressBarActivity. On failure it shows
 * a toast and finishes the activity.
 */
package cn.quatabex.myboker.view.act;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.Serializable;

import cn.quatabex.myboker.review.CaptureHelper;
import cn.quatabex.myboker.util.ToastUtils;

class StorageBookScanCallback implements CaptureHelper.CaptureCallback {
    final StorageBookScanCodeActivity activity;

    StorageBookScanCallback(StorageBookScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanSuccess(Bitmap bitmap, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result_string", result);
        // The cast requires storageCounts to be null or a Serializable object; any other object
        // throws ClassCastException.
        bundle.putSerializable("storage_count", (Serializable) activity.storageCounts);
        ToastUtils.show(activity, "扫码成功");
        activity.navigateTo(ProgressBarActivity.class, true, null, bundle);
    }

    @Override
    public void onScanFailed() {
        ToastUtils.show(activity, "扫码失败");
        activity.finish();
    }
}
