package cn.quatabex.myboker.review;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Sets up a CaptureFragment: the layout to inflate and the ids of its preview SurfaceView and
 * ViewfinderView go in as the fragment's arguments. Results come back through CaptureCallback.
 */
public class CaptureHelper {

    /**
     * Must run before the fragment is added; CaptureFragment reads these in onCreateView.
     */
    public static void setupCapture(CaptureFragment fragment, int layoutId, int surfaceViewId, int viewfinderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("layout_id", layoutId);
        bundle.putInt("service_view_id", surfaceViewId);
        bundle.putInt("view_finder_id", viewfinderId);
        fragment.setArguments(bundle);
    }

    /**
     * 扫码结果回调
     */
    public interface CaptureCallback {

        /**
         * A code was decoded; bitmap is the grey picture of the scanned area.
         */
        void onScanSuccess(Bitmap bitmap, String result);

        /**
         * The decoder gave no text.
         */
        void onScanFailed();
    }
}
