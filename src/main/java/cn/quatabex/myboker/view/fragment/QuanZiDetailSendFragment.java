/*
 * Lets the user write a post about a book, attach pictures and publish it. The picture grid is
 * backed by selectedPictures, whose null entry is the add tile. Tapping that tile opens a system
 * image chooser, onActivityResult puts the chosen path in front of it, and long-pressing a picture
 * removes it. An EventBus subscription, registered in createView and dropped in onDestroyView,
 * receives the chosen book, keeps its ISBNID and shows its cover. The send button or the
 * keyboard's send action hands id, trimmed text and picture list to the presenter, which then
 * drives the loading dialog and success callbacks implemented here.
 */
package cn.quatabex.myboker.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.PickedImageGridAdapter;
import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.bean.QuanZiDetailBean;
import cn.quatabex.myboker.bean.QuanZiDetialSendBeanEventBus;
import cn.quatabex.myboker.bean.RefreshingQuanZiBeanEventBus;
import cn.quatabex.myboker.presenter.contract.PostCommentModel;
import cn.quatabex.myboker.presenter.QuanZiSendPresenter;
import cn.quatabex.myboker.view.act.QuanZiDetailSendActivity;
import cn.quatabex.myboker.view.act.callback.QuanZiDetailView;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ScreenUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;
import cn.quatabex.myboker.widget.MyGridView;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class QuanZiDetailSendFragment extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, TextView.OnEditorActionListener, QuanZiDetailView {


    /**
     * Matched in onActivityResult to tell the picker's result apart from other activity results.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 100;
    @InjectView(R.id.mgv_quanzi_send_picture)
    MyGridView mgvQuanziSendPicture;
    @InjectView(R.id.iv_add_book_picture)
    ImageView ivAddBookPicture;
    @InjectView(R.id.tv_select_add_book)
    TextView tvSelectAddBook;
    @InjectView(R.id.cet_quanzi_send_commend)
    ContainsEmojiEditText etQuanziSendCommend;
    @InjectView(R.id.bt_quanzi_send_commend)
    Button btQuanziSendCommend;
    /**
     * Picked image paths, newest first, with the null add tile after them; the long-press handler
     * never removes that tile. The adapter and publishShare both receive this list.
     */
    private LinkedList<String> selectedPictures = new LinkedList<>();
    private PickedImageGridAdapter pictureAdapter;
    /**
     * Set by the last book event and 0 until one arrives, so a post sent before a book is chosen
     * carries 0.
     */
    private long isbnId;
    private PostCommentModel presenter;

    public QuanZiDetailSendFragment() {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject must run before initData, which uses the bound views.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_quanzi_detail_send, container, false);
        ButterKnife.inject(this, view);
        // Registering here lets onEvent receive book selections while the view exists;
        // onDestroyView unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {
        // Turning off horizontal scrolling with no line limit makes long text wrap over several
        // lines.
        etQuanziSendCommend.setHorizontallyScrolling(false);
        etQuanziSendCommend.setMaxLines(Integer.MAX_VALUE);
        etQuanziSendCommend.setOnEditorActionListener(this);
        // Set up the grid
        setupPictureGrid();
        // The presenter is created once and kept if initData runs again.
        if (presenter==null){
            presenter = new QuanZiSendPresenter(this);
        }
    }

    @Override
    public void showQuanZiDetail(QuanZiDetailBean quanZiDetailBean) {

    }

    /**
     * These callbacks cast context to QuanZiDetailSendActivity, so the fragment must be hosted by
     * that activity.
     */
    @Override
    public void closeLoadingDialog() {
        ((QuanZiDetailSendActivity)context).hideLoading2();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRecommendList(List<HomeRecomendBean.DataBean> recommedList) {

    }

    @Override
    public void openLoadingDialog() {
        ((QuanZiDetailSendActivity)context).showLoading("");
    }

    @Override
    public void showRetry() {
        // Shows a toast, posts RefreshingQuanZiBeanEventBus so a registered QuanZiFragment reloads
        // its feed, then closes the host activity.
        ToastUtils.show(context,"发表动态成功");
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshingQuanZiBeanEventBus());
        ((QuanZiDetailSendActivity)context).finish();
    }

    private void setupPictureGrid() {
        // Paths are added with addFirst, so this null tile stays last.
        selectedPictures.add(null); // add 'add button' tile image
        pictureAdapter = new PickedImageGridAdapter(context, selectedPictures);
        mgvQuanziSendPicture.setAdapter(pictureAdapter);
        mgvQuanziSendPicture.setOnItemClickListener(this);
        mgvQuanziSendPicture.setOnItemLongClickListener(this);
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Long-pressing the add tile is consumed with no change. Otherwise the first equal path is
        // removed and the adapter refreshed: [b, a, null] becomes [a, null] after long-pressing b.
        if (parent.getItemAtPosition(position) == null) {
            return true;
        }
        selectedPictures.remove(parent.getItemAtPosition(position));
        pictureAdapter.updateItems(selectedPictures);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the add tile reacts to a tap; tapping a picture does nothing.
        if (parent.getItemAtPosition(position) == null) {
            openImagePicker();
        }
    }

    /*
     * Opens the image picker to choose pictures
     */
    private void openImagePicker() {
        Intent intent = null;
        // ACTION_PICK on the external image store, limited to image types and wrapped in a chooser
        // so the user can pick which app to use.
        intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);


        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), PICK_IMAGE_REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.debug("onActivityResult", "]]]]]]]]" + data);
        // Cancelled picks return here before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            LogUtil.debug("resultCode", "]]]]]]]]" + resultCode);
            return;
        }
        LogUtil.debug("data1", "]]]]]]]]]]]]]]" + (data == null ? null : data.getData()));
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            LogUtil.debug("data1", "]]]]]]]]]]]]]]" + (data == null ? null : data.getData()));
            // ScreenUtil turns the content Uri into a file path. Duplicates are refused with a
            // toast. Because the list holds the null add tile, a null path also matches and is
            // refused. With [a, null], picking a again shows the toast, while picking b gives [b,
            // a, null].
            if (data != null && data.getData() != null) {
                String imagePath = ScreenUtil.getPathFromUri(data.getData(), context);
                LogUtil.debug("imagePath", "]]]]]]]]]]]]]]" + imagePath);
                if (selectedPictures.contains(imagePath)) {
                    ToastUtils.show(context, "该图片已被选了");
                    return;
                }
                selectedPictures.addFirst(imagePath);
                pictureAdapter.updateItems(selectedPictures);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with createView, so no book event reaches the fragment once
        // ButterKnife.reset has nulled ivAddBookPicture.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_add_book_picture, R.id.tv_select_add_book, R.id.bt_quanzi_send_commend})
    public void onClick(View view) {
        // Both book controls post the same event with setSebdActinal(false); only the send button
        // publishes.
        QuanZiDetialSendBeanEventBus quanZiDetialSendBeanEventBus = new QuanZiDetialSendBeanEventBus();
        switch (view.getId()) {
            case R.id.iv_add_book_picture:
                quanZiDetialSendBeanEventBus.setSebdActinal(false);
                org.greenrobot.eventbus.EventBus.getDefault().post(quanZiDetialSendBeanEventBus);
                break;
            case R.id.tv_select_add_book:
                quanZiDetialSendBeanEventBus.setSebdActinal(false);
                org.greenrobot.eventbus.EventBus.getDefault().post(quanZiDetialSendBeanEventBus);
                break;
            case R.id.bt_quanzi_send_commend:
                // The text is trimmed but not checked for emptiness here. Nothing is sent until
                // initData has created the presenter.
                String content = etQuanziSendCommend.getText().toString().trim();
                if (presenter!=null){
                    presenter.publishShare(isbnId,content,selectedPictures);
                }

                break;
        }
    }

    /**
     * Runs on the main thread because it writes into ivAddBookPicture. Glide loads the medium
     * image as a bitmap, with the logo as placeholder and error fallback, using the application
     * context.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRecomendBean.DataBean dataBean) {
        // A null event is ignored and keeps the previous isbnId.
        if (dataBean != null) {
            isbnId = dataBean.getISBNID();

            com.bumptech.glide.Glide.with(MybokerApplication.context).load(dataBean.getImagesMedium()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(ivAddBookPicture);
            LogUtil.debug("QuanZiDetailSendActivity", "===mIsbnid===" + isbnId);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Uses the same publish path as the send button. Returning true for every action, not only
        // send, reports each one as handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                String content = etQuanziSendCommend.getText().toString().trim();
                if (presenter!=null){
                    presenter.publishShare(isbnId,content,selectedPictures);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
