/*
 * Starts the code-scanning screen. It configures a CaptureFragment with the camera layout and the
 * ids of its preview and viewfinder views. It then attaches a LibraryZxCaptureCallback that holds
 * this activity and places the fragment in the container. The back image only finishes the
 * activity.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.review.CaptureFragment;
import cn.quatabex.myboker.review.CaptureHandler;
import cn.quatabex.myboker.review.CaptureHelper;
import cn.quatabex.myboker.review.CaptureHelper.CaptureCallback;
import cn.quatabex.myboker.util.LogUtil;

/**
 * Hosts the code scanning fragment.
 */
public class LibraryZxActivity extends BaseActivity {

    @InjectView(R.id.fl_libray_zx)
    FrameLayout flLibrayZx;
    @InjectView(R.id.iv_zx_library_back)
    ImageView ivZxLibraryBack;

    CaptureFragment captureFragment;

    CaptureHandler captureHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_library_zx);
        ButterKnife.inject(this);
        setupContent();

    }

    private void setupContent() {
        startCapture();
    }

    /**
     * Initialized with the instance, before onCreate runs, so it already exists when startCapture
     * attaches it.
     */
    CaptureCallback captureCallback = new LibraryZxCaptureCallback(this);



    private void startCapture() {
        if (captureFragment == null) {
            captureFragment = new CaptureFragment();
        }

        LogUtil.debug("mCaptureActivityHandler",
                "]]]]]]]]]]]]]" + captureHandler);
        // Configures the fragment before it is committed, passing the camera layout and the ids of
        // its preview and viewfinder views.
        CaptureHelper.setupCapture(captureFragment,
                R.layout.fragment_library_zx_camera, R.id.preview_view,
                R.id.viewfinder_view);

        captureFragment.setResultListener(captureCallback);
        // Uses replace rather than add, so a repeat call still leaves a single capture fragment in
        // the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_libray_zx, captureFragment).commit();
    }


    @OnClick(R.id.iv_zx_library_back)
    public void onClick() {
       finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }



}
