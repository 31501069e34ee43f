/*
 * Shows one purchased book and lets the user rate it, write text and attach pictures before
 * submitting a comment. Book data arrives as an EventBus event that fills the views and sets
 * buyData, memberBookId and commentStatus. The fragment registers in createView and unregisters in
 * onDestroyView, so events are handled only while the injected views exist. imagePaths feeds the
 * grid and ends with a null "add" cell. Submit sends the text, rating and that list to the
 * presenter. On success the presenter calls onCommentSuccess, which marks buyData commented and
 * posts it again.
 */
package cn.quatabex.myboker.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.PickedImageGridAdapter;
import cn.quatabex.myboker.bean.MyBuyBean;
import cn.quatabex.myboker.presenter.contract.CommentPresenter;
import cn.quatabex.myboker.presenter.CommentPresenterImpl;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ScreenUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.MyBuyAndDetailActivity;
import cn.quatabex.myboker.view.fragment.contract.CommentView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import com.bumptech.glide.Glide;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的购买评论Fragment类
 */
public class MyBuyCommentFragment extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, CommentView {
    /**
     * Request code passed with the picker intent and checked again in onActivityResult, so other
     * results are ignored.
     */
    private final static int PICK_IMAGE_REQUEST = 100;

    @InjectView(R.id.tv_my_buy_comment_book_name)
    TextView tvMyBuyCommentBookName;
    @InjectView(R.id.iv_my_buy_comment_book_picture)
    ImageView ivMyBuyCommentBookPicture;
    @InjectView(R.id.tv_my_buy_comment_book_type)
    TextView tvMyBuyCommentBookType;
    @InjectView(R.id.tv_my_buy_comment_book_boker_number)
    TextView tvMyBuyCommentBookBokerNumber;
    @InjectView(R.id.tv_my_buy_comment_book_buy_count)
    TextView tvMyBuyCommentBookBuyCount;
    @InjectView(R.id.tv_my_buy_comment_book_buy_time)
    TextView tvMyBuyCommentBookBuyTime;
    @InjectView(R.id.tv_my_buy_comment_book_take_time)
    TextView tvMyBuyCommentBookTakeTime;
    @InjectView(R.id.tv_my_buy_comment_book_buy_money)
    TextView tvMyBuyCommentBookBuyMoney;
    @InjectView(R.id.gv_my_buy)
    GridView gvMyBuy;
    @InjectView(R.id.iv_my_buy_write)
    ImageView ivMyBuyWrite;
    @InjectView(R.id.et_my_buy_comment_content)
    ContainsEmojiEditText etMyBuyCommentContent;
    @InjectView(R.id.rb_my_buy_comment_star)
    RatingBar rbMyBuyCommentStar;
    @InjectView(R.id.bt_my_buy_comment_book_quick_ccomment)
    Button btMyBuyCommentBookQuickCcomment;
    /**
     * Invariant: the last entry is a null placeholder that the grid shows as the add cell. Picked
     * paths are inserted at the front and long-press only removes non-null entries, so the
     * placeholder stays last and is never removed.
     */
    private LinkedList<String> imagePaths = new LinkedList<>();
    private PickedImageGridAdapter adapter;
    private float starRating;
    private String commentContent;
    private CommentPresenter presenter;
    private long memberBookId;
    private MyBuyBean.DataBean buyData;
    /**
     * Copied from the event's getIsComment; the value 1 blocks further submission in onClick.
     */
    private int commentStatus;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_my_buy_comment_book, container, false);
        ButterKnife.inject(this, v);
        // Registering after injection means the first event can safely write into the bound views.
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    protected void initData() {
        setupGridView();
        // The guard keeps a single presenter for the fragment even if initData runs again.
        if (presenter == null) {
            presenter = new CommentPresenterImpl(this);
        }
    }

    /**
     * gridView 的item设置
     */
    private void setupGridView() {
        imagePaths.addLast(null);
        adapter = new PickedImageGridAdapter(context, imagePaths);
        gvMyBuy.setAdapter(adapter);
        gvMyBuy.setOnItemClickListener(this);
        gvMyBuy.setOnItemLongClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Runs after super and the unregister, so no further event can reach the nulled views.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_my_buy_write, R.id.bt_my_buy_comment_book_quick_ccomment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_buy_write:
                // The write icon has no action of its own here.
                break;
            case R.id.bt_my_buy_comment_book_quick_ccomment:
                // Once commentStatus is 1, a toast replaces submission. Otherwise the input is
                // read fresh on every tap so the latest text and rating are sent.
                if (commentStatus == 1) {
                    ToastUtils.show(context, "您已经评论过了");
                } else {
                    readCommentInput();
                    // presenter is null until initData has run, so a tap before that sends
                    // nothing.
                    if (presenter != null) {
                        // The list passed still ends with the null placeholder entry.
                        presenter.submitComment(memberBookId, commentContent, starRating, imagePaths);
                    }
                }
                break;
        }

    }

    /**
     * 获取评论时输入的评论信息及星级
     */
    private void readCommentInput() {
        // trim turns whitespace-only input into an empty string.
        commentContent = etMyBuyCommentContent.getText().toString().trim();
        starRating = rbMyBuyCommentStar.getRating();
    }

    @Override
    public void onCommentSuccess() {
        ToastUtils.show(context, "评论成功");

        // buyData stays null until an event arrives, and then nothing is posted. This fragment is
        // itself subscribed to DataBean, so it also receives this post and rebinds its views from
        // buyData.
        if (buyData != null) {
            //设置状态
            buyData.setBuyComment(true);
            EventBus.getDefault().post(buyData);
        }

    }

    @Override
    public void showProgress() {
        ((MyBuyAndDetailActivity) context).showLoading("");
    }

    @Override
    public void hideProgress() {
        ((MyBuyAndDetailActivity) context).hideLoading2();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The null item is the add cell, so long-pressing it does nothing. Returning true consumes
        // the gesture so onItemClick does not also fire.
        if (adapterView.getItemAtPosition(position) != null) {
            imagePaths.remove(adapterView.getItemAtPosition(position));
            adapter.updateItems(imagePaths);
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the placeholder opens the picker; tapping an already picked image does nothing.
        if (adapterView.getItemAtPosition(position) == null) {
            openImagePicker();
        }
    }

    /**
     * 启用系统相册来选择图片
     */
    private void openImagePicker() {
        // ACTION_PICK on the external image store, wrapped in a chooser so the user can choose
        // which gallery app handles it.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"),
                PICK_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.debug("onActivityResult", "]]]]]]]]" + data);
        // Any other result, such as a cancelled pick, is only logged.
        if (resultCode == Activity.RESULT_OK) {
            LogUtil.debug("data1", "]]]]]]]]]]]]]]" + (data != null ? data.getData() : null));
            if (requestCode == PICK_IMAGE_REQUEST) {
                LogUtil.debug("data1", "]]]]]]]]]]]]]]" + (data != null ? data.getData() : null));
                // Guards against a missing intent or missing URI, which would leave nothing to
                // convert.
                if (data != null && data.getData() != null) {
                    String imagePath = ScreenUtil.getPathFromUri(data.getData(), context);
                    LogUtil.debug("imagePath", "]]]]]]]]]]]]]]" + imagePath);
                    // The duplicate check compares path strings. If getPathFromUri returns null,
                    // contains matches the null placeholder, so the toast appears and nothing is
                    // added.
                    if (imagePaths.contains(imagePath)) {
                        ToastUtils.show(context, "该图片已被选了");
                    } else {
                        // Adding at the front keeps the placeholder last, for example [null]
                        // becomes [a, null] and then [b, a, null].
                        imagePaths.addFirst(imagePath);
                        adapter.updateItems(imagePaths);
                    }
                }
            }
        } else {
            LogUtil.debug("resultCode", "]]]]]]]]" + resultCode);
        }
    }

    /**
     * MAIN thread mode makes the view updates below run on the UI thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyBuyBean.DataBean dataBean) {
        if (dataBean != null) {
            buyData = dataBean;

            String bookName = dataBean.getTitle();
            LogUtil.debug("MyBorrowDetailFragment", "]]]]title" + bookName);
            String imageUrl = dataBean.getImagesMedium();
            LogUtil.debug("MyBorrowDetailFragment", "]]]imagesMedium" + imageUrl);
            String category = dataBean.getCategory();
            String bokerNumber = dataBean.getDeviceNo();
            LogUtil.debug("MyBorrowDetailFragment", "]]]deviceNo" + bokerNumber);
            LogUtil.debug("MyBorrowDetailFragment", "]]]deviceID" + dataBean.getDeviceID());
            String buyTime = dataBean.getCreateDate();
            LogUtil.debug("MyBorrowDetailFragment", "]]]byteDate" + buyTime);
            double buyPrice = dataBean.getSalePrice();
            LogUtil.debug("MyBorrowDetailFragment", "]]]amount" + buyPrice);
            LogUtil.debug("MyBorrowDetailFragment", "]]]orderIDBorrowed" + dataBean.getOrderID());
            LogUtil.debug("MyBorrowDetailFragment", "]]]orderStatus" + dataBean.getOrderStatus());
            String takeTime = dataBean.getEndDate();
            // memberBookId is the id later sent with the comment, so the newest event decides
            // which purchase is commented.
            memberBookId = dataBean.getMemberBookID();
            LogUtil.debug("MyBorrowDetailFragment", "]]]endDate==" + takeTime + "====mMemberBookID==" + memberBookId);
            commentStatus = buyData.getIsComment();


            // A null or empty category is shown as "未知". The count passed is always 1.
            if (TextUtils.isEmpty(category)) {
                bindBookInfo(bookName, imageUrl, "未知", bokerNumber, buyTime, buyPrice, 1, takeTime);
            } else {
                bindBookInfo(bookName, imageUrl, category, bokerNumber, buyTime, buyPrice, 1, takeTime);
            }


        }
    }

    /**
     * 绑定书籍信息
     * @param bookName     书名
     * @param imageUrl     图片url
     * @param category     类型
     * @param bokerNumber  设备编号
     * @param buyTime      购买时间
     * @param buyPrice     购买价钱
     * @param count        购买的个数
     * @param takeTime     截止时间
     */
    private void bindBookInfo(String bookName, String imageUrl, String category, String bokerNumber, String buyTime, double buyPrice, int count, String takeTime) {
        //显示书的信息
        Glide.with(MybokerApplication.context)
                .load(imageUrl)
                .placeholder(R.mipmap.logo200)
                .error(R.mipmap.logo200)
                .into(ivMyBuyCommentBookPicture);
        // The Glide call above uses the application context, and both its placeholder and its
        // error image use the same logo.
        tvMyBuyCommentBookName.setText(bookName);
        tvMyBuyCommentBookType.setText(category);
        tvMyBuyCommentBookBokerNumber.setText(bokerNumber);
        tvMyBuyCommentBookTakeTime.setText(takeTime);
        tvMyBuyCommentBookBuyTime.setText(buyTime);
        // The double is concatenated as written, so 12.0 shows as "12.0" and 12.5 as "12.5".
        tvMyBuyCommentBookBuyMoney.setText(buyPrice + "");
        tvMyBuyCommentBookBuyCount.setText(count + "");
    }
}
