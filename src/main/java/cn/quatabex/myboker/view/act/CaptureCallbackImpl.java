package cn.quatabex.myboker.view.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.quatabex.myboker.review.CaptureHelper;

/**
 * Returns the scanned friend code to the caller: result_type 1 with the code in result_string,
 * or result_type 2 with an empty result_string when nothing was read.
 */
class CaptureCallbackImpl implements CaptureHelper.CaptureCallback {
    final ScanCodeAddFriendActivity activity;

    CaptureCallbackImpl(ScanCodeAddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanSuccess(Bitmap bitmap, String result) {
        returnResult(1, result);
    }

    @Override
    public void onScanFailed() {
        returnResult(2, "");
    }

    private void returnResult(int resultType, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", resultType);
        bundle.putString("result_string", result);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
