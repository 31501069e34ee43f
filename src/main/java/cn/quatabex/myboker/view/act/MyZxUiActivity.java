/*
 * Runs a camera code-scanning screen with a two-tab bottom bar; each tab shows a capture fragment
 * with its own layout. onCreate builds the bar and then checks camera permission. The first
 * fragment is shown and the presenter created only once permission is granted, either at once or
 * later through onRequestPermissionsResult. The static currentPage holds the tab position plus
 * one, and showScanResult reads it to decide which activity a scan result opens. Both tabs'
 * fragments come from FragmentFactory by position and report through one shared capture callback.
 */
package cn.quatabex.myboker.view.act;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.ScanCodeResultBean;
import cn.quatabex.myboker.presenter.ScanCodePresenter;
import cn.quatabex.myboker.presenter.contract.MyZxPresenterContract;
import cn.quatabex.myboker.review.CaptureFragment;
import cn.quatabex.myboker.review.CaptureHelper;
import cn.quatabex.myboker.util.FragmentFactory;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.ScanCodeView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;

import java.util.List;

public class MyZxUiActivity extends BaseActivity implements ScanCodeView,BottomNavigationBar.OnTabSelectedListener{
	@InjectView(R.id.fl_zx)
	FrameLayout flZx;
	@InjectView(R.id.bnb_zx)
	BottomNavigationBar bnbZx;
	@InjectView(R.id.iv_zx_myboker_back)
	ImageView ivZxMybokerBack;
	@InjectView(R.id.tv_zx_myboker_pre)
	TextView tvZxMybokerPre;
	
	/**
	 * Request code that onRequestPermissionsResult matches to pick out the result of this camera
	 * request.
	 */
	private static final int REQUEST_CAMERA_PERMISSION = 1;
    MyZxPresenterContract presenter;

	private int[] tabTitles = new int[] { R.string.boker, R.string.home_take, R.string.home_return, R.string.home_share};
	
	/**
	 * Tab position plus one (1 = first tab, 2 = second), written by showFragment and onTabSelected
	 * and read by showScanResult; being static, it is shared by every instance of this activity.
	 */
	public static int currentPage;

	/**
	 * One callback object, built with this activity, is set on every capture fragment, so both
	 * tabs deliver results the same way.
	 */
	CaptureHelper.CaptureCallback captureCallback = new MyZxUiCaptureCallback(this);

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myzx_ui);
		// Injection must follow setContentView so the ids resolve; setupBottomNavigation and
		// showFragment both use the injected views.
		ButterKnife.inject(this);
		
		setupBottomNavigation();

		// Runs last because its granted path calls showFragment, which reconfigures the bottom bar
		// built just above.
		checkCameraPermission();
	}

	private void initFromIntent() {
		//这里在第一次打开界面的时候，初始化Fragment的显示
		Bundle extras = getIntent().getExtras();
		// getInt returns 0 when the key is absent, so a missing position opens the first tab;
		// values other than 0 and 1 add no fragment.
		int position = extras.getInt("position");
		showFragment(position);
		// The presenter is created only once, even if initFromIntent runs again.
		if (presenter == null) {
			presenter = new ScanCodePresenter(this);
		}
	}

	private void checkCameraPermission() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			// True when the user denied before without blocking further prompts; the toast is
			// shown and the request is still made.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
				Toast.makeText(this, "Please grant the permission this time", Toast.LENGTH_LONG).show();
			}
			requestCameraPermission();
		} else {
			LogUtil.debug("granted", "onClick granted");
			initFromIntent();
		}
	}

	private void requestCameraPermission() {
		ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA_PERMISSION);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_CAMERA_PERMISSION) {
			// An empty result array counts as denied, which closes the screen below.
			boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
			LogUtil.debug("granted", "onRequestPermissionsResult granted=" + granted);
			if (granted) {
				initFromIntent();
			} else {
				ToastUtils.show(this, "请手动开启相机权限");
				finish();
			}
		}
	}
	
	
	private void showFragment(int position) {
		//有多个Fragment时，添加前先全部移除
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction removeTransaction = supportFragmentManager.beginTransaction();
		List<Fragment> fragments = supportFragmentManager.getFragments();
		// Existing fragments are removed only when more than one is attached; a single existing
		// fragment stays while the new one is added.
		if (fragments != null && fragments.size() > 1) {
			for (int i = 0; i < fragments.size(); i++) {
				removeTransaction.remove(fragments.get(i));
			}
		}
		// The removal is committed as its own transaction, separate from the add transaction
		// below.
		removeTransaction.commit();
		//这里在第一次打开界面的时候，初始化Fragment的显示
		CaptureFragment zxFragment = FragmentFactory.create(position);
		switch (position) {
		case 0:
			tvZxMybokerPre.setVisibility(View.VISIBLE);
			// The capture layout and the preview and viewfinder ids are set before the fragment is
			// added.
			CaptureHelper.setupCapture(zxFragment, R.layout.fragment_zx_myboker, R.id.preview_view, R.id.viewfinder_view);
			zxFragment.setResultListener(captureCallback);
			getSupportFragmentManager().beginTransaction().add(R.id.fl_zx, zxFragment).commit();
			MyZxUiActivity.currentPage = 1;
			// The bar is re-initialised with the matching tab preselected; for example, position 1
			// gives currentPage 2 and selects the second tab.
			bnbZx.setFirstSelectedPosition(0);
			bnbZx.initialise();
			break;
		case 1:
			tvZxMybokerPre.setVisibility(View.GONE);
			CaptureHelper.setupCapture(zxFragment, R.layout.fragment_zx_take, R.id.preview_view, R.id.viewfinder_view);
			zxFragment.setResultListener(captureCallback);
			getSupportFragmentManager().beginTransaction().add(R.id.fl_zx, zxFragment).commit();
			MyZxUiActivity.currentPage = 2;
			bnbZx.setFirstSelectedPosition(1);
			bnbZx.initialise();
			break;
		default:
			break;
		}
	}

	private void setupBottomNavigation() {

		// Fixed mode with a static background keeps both tabs the same width, with no background
		// animation on selection.
		bnbZx.setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
		//各个不同状态下的图标
		bnbZx.addItem(new BottomNavigationItem(R.mipmap.uzx_myboker_yes, R.string.boker).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.uzx_myboker_no)))
		.addItem(new BottomNavigationItem(R.mipmap.uzx_take_yes, R.string.home_take).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.uzx_take_no)));

		bnbZx.setActiveColor(R.color.message_color);
		bnbZx.setInActiveColor(R.color.inActive);
		bnbZx.setBarBackgroundColor(R.color.transparent);
        // Items and colours must be set before initialise, which builds the tabs from them.
        bnbZx.initialise();
		//条目点击事件
		bnbZx.setTabSelectedListener(this);
	}

	@Override
	public void onTabSelected(int position) {
		android.support.v4.app.FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
		// If the factory's fragment is already attached it is only shown below; otherwise it is
		// configured and added first in the same transaction.
		CaptureFragment zxFragment = FragmentFactory.create(position);// 根据位置得到对应的Fragment

		//这里对Fragment是否已添加进行判断
		if (!zxFragment.isAdded()) {
			//为新的Fragment设置对应的布局
			switch (position) {
			case 0:
				CaptureHelper.setupCapture(zxFragment, R.layout.fragment_zx_myboker, R.id.preview_view, R.id.viewfinder_view);
				zxFragment.setResultListener(captureCallback);
				beginTransaction.add(R.id.fl_zx, zxFragment);
				MyZxUiActivity.currentPage = 1;
				LogUtil.debug("0", "==================" + position);
				LogUtil.debug("zxFragment.isAdded()", "==================" + zxFragment.isAdded());
				LogUtil.debug("zxFragment", "00++++++++++++++++++++++++++++" + zxFragment);
				break;
			case 1:
				CaptureHelper.setupCapture(zxFragment, R.layout.fragment_zx_take, R.id.preview_view, R.id.viewfinder_view);
				zxFragment.setResultListener(captureCallback);
				beginTransaction.add(R.id.fl_zx, zxFragment);
				MyZxUiActivity.currentPage = 2;
				LogUtil.debug("1", "==================" + position);
				LogUtil.debug("zxFragment.isAdded()", "==================" + zxFragment.isAdded());
				LogUtil.debug("zxFragment", "11++++++++++++++++++++++++++++" + zxFragment);

				break;
			default:
				break;
			}
		}
		if (position == 0) {
			tvZxMybokerPre.setVisibility(View.VISIBLE);
		} else {
			tvZxMybokerPre.setVisibility(View.GONE);
		}

		// Overwrites whatever the switch set, for any position; for example, position 1 gives 2.
		MyZxUiActivity.currentPage = position + 1;
		// The add (if any) and the show are committed together as one transaction.
		beginTransaction.show(zxFragment).commit();
		LogUtil.debug("zxFragment", "+++++++++++position+++++++++++++++++" + position);
	}

	@Override
	public void onTabUnselected(int position) {
		android.support.v4.app.FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
		// Hides the fragment the factory returns for the tab being left.
		CaptureFragment zxFragment = FragmentFactory.create(position);
		beginTransaction.hide(zxFragment).commit();
	}

	@Override
	public void onTabReselected(int position) {

	}

	@OnClick({ R.id.iv_zx_myboker_back, R.id.tv_zx_myboker_pre })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_zx_myboker_back:
			finish();
			break;

		case R.id.tv_zx_myboker_pre:
			navigateTo(BorrowActivity.class, true);
			break;

		default:
			break;
		}
	}
	
	@Override
	public void showScanResult(ScanCodeResultBean bean, String result) {//扫二维码返回结果
		Bundle args = new Bundle();
		hideLoading2();
		// For a cabinet code, the type 1 and the raw scan string are forwarded; currentPage 1
		// opens BookCaseActivity, 2 opens TakeBookActivity, and any other value opens nothing.
		if (bean.getData() == 1) {//扫书柜
			args.putInt("result_type",1);
			args.putString("result_string",result);
			switch (currentPage) {
			case 1:
				navigateTo(BookCaseActivity.class, true,null,args);
				break;
			case 2:
				navigateTo(TakeBookActivity.class, true,null,args);
				break;
			default:
				break;
			}
		} else if (bean.getData() == 2) {//扫书码
			// A book code is handled only from the first tab; from the second tab the user gets a
			// toast and the screen closes.
			if (currentPage == 1) {
				args.putLong("memberBookID", bean.getId());
				LogUtil.debug("MyZxUiActivity", "===memberBookID==" + bean.getId());
				navigateTo(BookDetailActivity.class, true, null, args);
			} else {
				ToastUtils.show(MybokerApplication.context, "未找到相关信息");
				finish();
			}
		}
	}

	@Override
	public void closeLoadingDialog() {
		hideLoading2();
	}
	
	@Override
	public void hideLoading() {
		// Here hideLoading closes the screen; closeLoadingDialog is the method that only dismisses
		// the dialog.
		finish();
	}
}
