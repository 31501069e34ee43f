/*
 * Scanner screen that hosts a ZxMyBokerFragment inside the fl_scan_code_add_friend container.
 * onCreate binds the views, then sets up the capture fragment with its layout and its preview and
 * viewfinder ids. Scan results go to a CaptureCallbackImpl that holds this activity, and the back
 * image closes the screen.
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
import cn.quatabex.myboker.review.CaptureHelper;
import cn.quatabex.myboker.view.fragment.ZxMyBokerFragment;

public class ScanCodeAddFriendActivity extends BaseActivity {
    private CaptureFragment captureFragment;
    /**
     * The callback is built when the activity is constructed, so it already exists when
     * initCaptureFragment attaches it to the fragment.
     */
    CaptureHelper.CaptureCallback captureCallback = new CaptureCallbackImpl(this);
    @InjectView(R.id.iv_scan_code_add_friend_back)
    ImageView ivScanCodeAddFriendBack;
    @InjectView(R.id.fl_scan_code_add_friend)
    FrameLayout flScanCodeAddFriend;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_add_friend);
        ButterKnife.inject(this);
        initCaptureFragment();
    }

    /**
     * 初始化扫一扫
     */
    private void initCaptureFragment() {
        captureFragment = new ZxMyBokerFragment();
        // The preview and viewfinder ids must exist in fragment_scan_code_add_friend, because
        // setupCapture is given that layout.
        CaptureHelper.setupCapture(captureFragment, R.layout.fragment_scan_code_add_friend, R.id.preview_view_add_friend, R.id.viewfinder_view_add_friend);

        captureFragment.setResultListener(captureCallback);
        // replace puts a new fragment in the container each time onCreate runs, including after
        // the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan_code_add_friend, captureFragment).commit();
    }

    @OnClick(R.id.iv_scan_code_add_friend_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields after the activity is destroyed.
        ButterKnife.reset(this);
    }
}
