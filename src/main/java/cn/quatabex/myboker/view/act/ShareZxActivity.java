/*
 * Runs a screen that scans codes through a ZxMyBokerFragment placed in fl_share_zx, lists the
 * resulting book pictures in a horizontal RecyclerView, and hands publishing and deletion to a
 * ShareBookPresenter built with this activity. Its ShareBookPictureView callbacks refill the list,
 * pass a shared URL to the presenter, open or close loading, or leave the screen. Every assignment
 * of normalMode also sets scanState and tvZxSharePre visibility: normal pairs with scanState 1 and
 * a hidden pre-edit button, edit with scanState 2 and a shown one. Location starts at the end of
 * onCreate and stops in onDestroy.
 */
package cn.quatabex.myboker.view.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.ShareBookPictureBean;
import cn.quatabex.myboker.presenter.ShareBookPresenter;
import cn.quatabex.myboker.presenter.contract.ShareBookContract;
import cn.quatabex.myboker.review.CaptureFragment;
import cn.quatabex.myboker.review.CaptureHandler;
import cn.quatabex.myboker.review.CaptureHelper;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.ShareBookPictureView;
import cn.quatabex.myboker.view.fragment.ZxMyBokerFragment;
import cn.quatabex.myboker.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class ShareZxActivity extends BaseActivity implements RecyclerViewAdapter.ItemBinder, RecyclerViewAdapter.OnItemClickListener, RecyclerViewAdapter.OnItemLongClickListener, ShareBookPictureView {

    @InjectView(R.id.iv_zx_share_back)
    ImageView ivZxShareBack;
    @InjectView(R.id.tv_zx_share_pre)
    TextView tvZxSharePre;
    @InjectView(R.id.rl_share_zx)
    RecyclerView rlShareZx;
    @InjectView(R.id.tv_zx_share_book)
    TextView tvZxShareBook;
    @InjectView(R.id.fl_share_zx)
    FrameLayout flShareZx;

    CaptureFragment captureFragment;                //扫码Fragment
    RecyclerViewAdapter adapter;                            //适配器
    private LinearLayoutManager layoutManager;
    CaptureHandler captureHandler;
    ShareBookContract presenter;                          //分享盒码presenter
    ConfirmDialog dialog;
    /**
     * The adapter holds this very list, so showPictures refills it in place rather than replacing
     * it, and a long press removes from it by position.
     */
    List<ListItem> showItems = new ArrayList<>();
    private final Handler refreshHandler = new Handler();

    private List<ShareBookPictureBean> bookPictures = new ArrayList<>();    //盒码列表
    int selectedIndex = -1;                                                 //选中图书列表id

    boolean normalMode = true;                                   //非编辑模式
    int scanState = 1;//1.扫描图书盒码  2.添加编辑节点

    /**
     * Field initialisers run when the object is built, before onCreate, so this callback already
     * exists when initCaptureFragment registers it.
     */
    CaptureHelper.CaptureCallback captureCallback = new ShareZxScanCallback(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_zx);
        // Views must be injected before initView, which sets the layout manager on rlShareZx.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        //初始化图书盒码列表
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rlShareZx.setLayoutManager(layoutManager);
        //初始化拍照模块
        initCaptureFragment();
        //初始化presenter
        if (presenter == null) {
            // Created only when absent; nothing here resets it to null, so later clicks and
            // callbacks can use it.
            presenter = new ShareBookPresenter(this);
        }
        startLoad();
    }

    private void startLoad() {
        //开启定位
        if (presenter != null) {
            presenter.startLocation();
        }
    }

    /**
     * 初始化二维码扫描fragment
     */
    private void initCaptureFragment() {
        captureFragment = new ZxMyBokerFragment();
        LogUtil.debug("mCaptureActivityHandler", "]]]]]]]]]]]]]" + captureHandler);
        CaptureHelper.setupCapture(captureFragment, R.layout.fragment_share_zx_camera, R.id.preview_view, R.id.viewfinder_view);
        captureFragment.setResultListener(captureCallback);
        // replace removes whatever fragment is already in fl_share_zx, so only the new scanner
        // occupies the frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_share_zx, captureFragment).commit();
        captureHandler = (CaptureHandler) captureFragment.getHandler();
        LogUtil.debug("mCaptureActivityHandler", "]]]]]]]]]]]]]" + captureHandler);
    }

    @OnClick({R.id.iv_zx_share_back, R.id.tv_zx_share_pre, R.id.tv_zx_share_book})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.iv_zx_share_back:
                // In edit mode back only returns to normal mode; the screen closes only from
                // normal mode. For example, with scanState 2 one press sets scanState 1 and hides
                // tvZxSharePre, and a second press finishes.
                if (!normalMode) {
                    scanState = 1;
                    normalMode = true;
                    tvZxSharePre.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            //预编辑
            case R.id.tv_zx_share_pre:
                showDialog();
                break;
            //发布
            case R.id.tv_zx_share_book:
                presenter.shareBooks();
                break;
            default:
                break;
        }
    }

    /**
     * 预编辑时，显示弹框提示
     */
    private void showDialog() {
        dialog = new ConfirmDialog(this);
        // A non-cancelable dialog is not dismissed by the back key, so the user answers through
        // the confirm or send handlers.
        dialog.setCancelable(false);
        dialog.setOnConfirmClickListener(new ShareZxConfirmClickListener(this));
        dialog.setOnSendClickListener(new ShareZxSendClickListener(this));
        dialog.show();
    }


    @Override
    public void showPictures(List<ShareBookPictureBean> pictures) {
        // Both lists are cleared before copying, so afterwards they hold exactly the given
        // pictures. The adapter is built on the first call only; later calls just notify it. For
        // example, a first call with three pictures creates it over three items, and a second with
        // two leaves two and redraws.
        bookPictures.clear();
        showItems.clear();
        bookPictures.addAll(pictures);
        // This compiles only because ShareBookPictureBean is a ListItem, which bind relies on when
        // it casts each item back.
        showItems.addAll(bookPictures);
        LogUtil.debug("mShowItems", "]]]]]]]]]]]]]]]]" + showItems.toString());
        LogUtil.debug("mShowItems", "]]]]]]]]]]]]]]]]" + showItems.size());
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(showItems, R.layout.item_zx_share_book_picture, this, this);
            rlShareZx.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnItemLongClickListener(this);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void closeLoadingDialog() {
        hideLoading2();
    }

    @Override
    public void hideLoading() {
        // Here hideLoading opens MyStorageBookActivity; hiding the loading dialog is done by
        // closeLoadingDialog.
        navigateTo(MyStorageBookActivity.class, true);
    }

    @Override
    public void showEmpty() {
        // The refresh is scheduled only when the scanner handler was obtained, and runs 1000 ms
        // later through refreshHandler.
        if (captureHandler != null) {
            // 延时1s后执行
            refreshHandler.postDelayed(new ShareZxRefreshRunnable(this), 1000L);
        }
    }

    @Override
    public void showPictureUrl(String shareUrl) {
        //模式回复原始
        scanState = 1;
        normalMode = true;
        tvZxSharePre.setVisibility(View.GONE);
        if (presenter != null) {
            presenter.setBookLibCode(selectedIndex, shareUrl);
            presenter.dismissLoading();
        }
    }

    @Override
    public void showRefresh() {
        hideLoading2();
        // A jump request of type 0 is posted on the default EventBus for its subscribers, then
        // this screen closes.
        JumpLoginAndRegistFragmentBean jumpLoginAndRegistFragmentBean = new JumpLoginAndRegistFragmentBean();
        jumpLoginAndRegistFragmentBean.setJumpType(0);
        org.greenrobot.eventbus.EventBus.getDefault().post(jumpLoginAndRegistFragmentBean);
        finish();
    }

    @Override
    public void openLoadingDialog() {
        showLoading("");
    }

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        // A null item leaves the row's views untouched but still hides loading. Otherwise Glide
        // loads the picture as a bitmap with logo200 while loading and on error, and the delete
        // button gets a listener holding this row's position, e.g. 2 for the third row.
        ImageView ivPic = (ImageView) holder.findView(R.id.iv_zx_share_picture);
        ImageView tvShareDelete = (ImageView) holder.findView(R.id.tv_share_delete);
        TextView tvLibCode = (TextView) holder.findView(R.id.tv_zx_share_library_id);
        if (item != null) {
            ShareBookPictureBean bean = (ShareBookPictureBean) item;
            tvLibCode.setText(bean.getLibraryId());
            com.bumptech.glide.Glide.with(this).load(bean.getBookPicture())
                    .asBitmap()
                    .placeholder(R.mipmap.logo200)
                    .error(R.mipmap.logo200)
                    .into(ivPic);
            //删除键显示
            tvShareDelete.setVisibility(View.VISIBLE);
            tvShareDelete.setOnClickListener(new ShareZxRemoveItemClickListener(this, position));
        }
        hideLoading2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, so a queued refresh cannot run
        // after destruction.
        refreshHandler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.stopLocation();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    //盒码列表点击事件
    @Override
    public void onItemClick2(int position) {
        if (presenter != null) {
        }
    }

    @Override
    public void onItemLongClick(int position) {
        // The row leaves showItems by position and the presenter gets the same index; bookPictures
        // is not changed here. For example, long-pressing position 1 of [A, B, C] leaves [A, C],
        // calls deleteBook(1) and restores normal mode.
        LogUtil.debug("onRlvItemLongClick", "]]]" + position);
        if (showItems != null) {
            showItems.remove(position);
            adapter.notifyDataSetChanged();
            if (presenter != null) {
                presenter.deleteBook(position);
            }
            //模式回复原始
            scanState = 1;
            normalMode = true;
            tvZxSharePre.setVisibility(View.GONE);
        }

    }

    /**
     * 在扫描盒码和二维码之间模式切换
     */
    private void toggleScanMode() {
        // Each call flips the mode and shows the same toast either way; from normal mode it moves
        // to scanState 2 and shows tvZxSharePre.
        ToastUtils.show(MybokerApplication.context, "请扫图书馆条形码");
        if (normalMode) {
            //模式切换
            scanState = 2;
            normalMode = false;
            tvZxSharePre.setVisibility(View.VISIBLE);
        } else {
            //模式回复原始
            scanState = 1;
            normalMode = true;
            tvZxSharePre.setVisibility(View.GONE);
        }
    }

}
