/*
 * Reads a list of Long values from the launching intent, then fills the frame with a
 * ZxMyBokerFragment set up on its own share layout and view ids, sending scan results to a
 * StorageBookScanCallback built with this activity. The back button only finishes the screen.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.review.CaptureFragment;
import cn.quatabex.myboker.review.CaptureHelper;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.ZxMyBokerFragment;

import java.util.List;

/**
 * Hosts a ZxMyBokerFragment scanner inside fl_my_storage_book_detail.
 */
public class StorageBookScanCodeActivity extends BaseActivity {

    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.fl_my_storage_book_detail)
    FrameLayout flMyStorageBookDetail;
    /**
     * 盒码记录
     */
    List<Long> storageCounts;
    private CaptureFragment captureFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_storage_book_detail);
        ButterKnife.inject(this);
        initCapture();
    }

    private void initCapture() {
        // Extras are read before the scanner fragment is created and committed, so storageCounts
        // is set before scanning starts.
        readExtras();
        captureFragment = new ZxMyBokerFragment();
        CaptureHelper.setupCapture(captureFragment, R.layout.fragment_zx_share, R.id.preview_view_share, R.id.viewfinder_view_share);
        captureFragment.setResultListener(captureCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_storage_book_detail, captureFragment).commit();
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Expects a List of Long stored as a Serializable under storage_count; the generic
            // cast is unchecked.
            storageCounts = (List<Long>) extras.getSerializable("storage_count");
            LogUtil.debug("StorageBookScanCodeActivity", "===storageBookInfo==" + storageCounts.size());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.iv_bookcase_detail_back)
    public void onClick() {
        finish();
    }

    /**
     * 获取二维码扫描的回调
     */
    CaptureHelper.CaptureCallback captureCallback = new StorageBookScanCallback(this);


}
