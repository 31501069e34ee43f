/*
 * Shows one shared-reading post as the first row of a swipe-refreshable list, with its comments
 * below it, and lets the user post a comment or add the author as a friend. onCreate sets the
 * layout and binds the views, then setupViews reads the intent extras to choose the post bean and
 * its shareReadingRecordId before the presenter's first loadComments. The presenter answers
 * through the QuanZiCommentsView callbacks. showComments refills itemList, the same list the
 * adapter was built with, so one notifyDataSetChanged redraws it. Refresh, the send button and the
 * keyboard send action all call the presenter with the same record id.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.QuanZiDetailActionalCommentResultBean;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;
import cn.quatabex.myboker.listener.QuanZiDetailBinder;
import cn.quatabex.myboker.presenter.QuanZiDetailPresenter;
import cn.quatabex.myboker.presenter.contract.QuanZiDetailContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.callback.QuanZiCommentsView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuanZiDetailActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        TextView.OnEditorActionListener,
        QuanZiDetailBinder.OnAddClickListener,
        QuanZiCommentsView {


    @InjectView(R.id.iv_quanzi_detail_back)
    ImageView ivQuanziDetailBack;
    @InjectView(R.id.rlv_quanzi_detail)
    RecyclerView rlvQuanziDetail;
    @InjectView(R.id.srl_quanzi_detail)
    SwipeRefreshLayout srlQuanziDetail;
    @InjectView(R.id.et_quanzi_detail_commend)
    ContainsEmojiEditText etQuanziDetailCommend;
    @InjectView(R.id.tv_quanzi_detail_friend_send_commend)
    TextView tvQuanziDetailFriendSendCommend;//发送

    private QuanZiDetailContract presenter;
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * reassigned. Index 0 is the post bean and the comments follow it.
     */
    private List<ListItem> itemList = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    private QuanZiDetailBinder itemListener;
    /**
     * Holds the latest comment result apart from itemList and is refilled on every showComments.
     */
    private List<QuanZiDetailActionalCommentResultBean.DataBean> commentList =
            new ArrayList<>();
    /**
     * Id of the post whose comments are loaded and commented on. It stays 0 when there are no
     * extras or the bean chosen by isFriend is null.
     */
    private long shareReadingRecordId;
    //全局变量，传递的是否是位置好友
    private boolean isFriend;
    /**
     * Only one of friendInfo and quanZiItem is used for ids and for the list header, chosen by
     * isFriend.
     */
    private ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean friendInfo;
    private int memberId;
    private cn.quatabex.myboker.bean.QuanZiResultBean.DataBean quanZiItem;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanzi_detail);
        // Must follow setContentView so the required views exist when they are looked up.
        ButterKnife.inject(this);
        setupViews();
    }

    private void setupViews() {
        // Runs first because loadComments below needs shareReadingRecordId.
        readExtras();
        etQuanziDetailCommend.setOnEditorActionListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rlvQuanziDetail.setLayoutManager(linearLayoutManager);
        srlQuanziDetail.setOnRefreshListener(this);
        //recyclerviewItem点击事件
        itemList.clear();
        // The adapter and binder are created once. Setting this activity as the binder's listener
        // sends add-friend taps in the list to onAddClick.
        if (adapter == null) {
            itemListener = new QuanZiDetailBinder();
            adapter = new RecyclerViewAdapter(itemList,
                    R.layout.item_rl_quanzi_detail_body1, R.layout.item_rl_quanzi_detail_body2,
                    this, itemListener);
            rlvQuanziDetail.setAdapter(adapter);
            itemListener.setListener(this);
        }
        adapter.notifyDataSetChanged();

        if (presenter == null) {
            presenter = new QuanZiDetailPresenter(this);
        }
        // The first load uses the id taken from the extras, and its results arrive in
        // showComments.
        presenter.loadComments(shareReadingRecordId);


    }

    /**
     * 读取传过来的数据
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Both beans are read whatever isFriend says, and the flag then picks which one
            // supplies memberId and shareReadingRecordId. Example: isFriend true with friendInfo
            // null leaves both ids at 0.
            quanZiItem = (QuanZiResultBean.DataBean) extras.getSerializable("quanzi_detail");
            friendInfo = (ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean) extras
                    .getSerializable("quanzi_detail_friend_info");
            isFriend = extras.getBoolean("quanzi_detail_is_friend");
            if (isFriend) {
                if (friendInfo != null) {
                    memberId = friendInfo.getMemberID();
                    shareReadingRecordId = friendInfo.getShareReadingRecordID();

                }
            } else {
                if (quanZiItem != null) {
                    memberId = quanZiItem.getMemberID();
                    shareReadingRecordId = quanZiItem.getShareReadingRecordID();
                }
            }

            LogUtil.debug("QuanZiDetailActivity",
                    "====mBundleQuanZiItemResultBean==" + memberId + "====mShareReadingRecordID==" +
                            shareReadingRecordId + "=====mIsFriendInfo==" + isFriend);
        }
    }

    @Override
    public void onEmptyComments() {
    }

    @Override
    public void showComments(List<QuanZiDetailActionalCommentResultBean.DataBean> itemsResultBean) {
        // Rebuilds the whole list, with the post bean picked by isFriend at index 0 and the
        // comments after it. With three comments itemList holds four items; with a null result the
        // post is the only item.
        itemList.clear();
        if (isFriend) {
            itemList.add(0, friendInfo);
        } else {
            itemList.add(0, quanZiItem);
        }
        commentList.clear();
        if (itemsResultBean != null) {
            commentList.addAll(itemsResultBean);

            LogUtil.debug("QuanZiDetailActivity",
                    "=====CommentResult==" + itemsResultBean.size());
        }

        itemList.addAll(commentList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        LogUtil.debug("QuanZiDetailActivity", "=====CommentResult==" + itemList.size());
    }


    @Override
    public void hideRefreshing() {
        // ButterKnife.reset in onDestroy nulls the view fields, so a presenter callback that
        // arrives after destroy does nothing here.
        if (srlQuanziDetail != null) {
            srlQuanziDetail.setRefreshing(false);
        }
    }

    @Override
    public void showRefreshing() {
        if (srlQuanziDetail != null) {
            srlQuanziDetail.setRefreshing(true);
        }
    }


    @Override
    public void showLoading() {
        showLoading("");

    }


    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void closeScreen() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }


    @OnClick({R.id.iv_quanzi_detail_back, R.id.tv_quanzi_detail_friend_send_commend})
    public void onClick(View view) {
        // Both bound views share this handler, and it picks the action by view id.
        switch (view.getId()) {
            case R.id.iv_quanzi_detail_back:
                finish();
                break;

            case R.id.tv_quanzi_detail_friend_send_commend:
                // The text is trimmed before it is sent. This is the same presenter call that
                // onEditorAction makes for the keyboard send action, with 0 for both trailing
                // arguments.
                String comment = etQuanziDetailCommend.getText().toString().trim();
                if (presenter != null) {
                    presenter.submitComment(comment, shareReadingRecordId, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the same record. Within this class the spinner is turned off only in
        // hideRefreshing.
        if (presenter != null) {
            presenter.loadComments(shareReadingRecordId);
        }
    }

    //加好友
    @Override
    public void onAddClick() {

        // The post bean is posted as a sticky event so AddFriendActivity can receive it even if it
        // subscribes after the post. The bundle passes friend_fragment_type 2. Nothing happens
        // when quanZiItem was not in the extras.
        if (quanZiItem != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("friend_fragment_type", 2);
            EventBus.getDefault().postSticky(quanZiItem);
            navigateTo(AddFriendActivity.class, true, null, bundle);
        }

    }


    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_SEND submits a comment, but the method returns true for every action, so
        // the event always counts as handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                String nickName = etQuanziDetailCommend.getText().toString().trim();
                LogUtil.debug("GoodFriendFragment", "====nickName==" + nickName);
                if (presenter != null) {
                    presenter.submitComment(nickName, shareReadingRecordId, 0, 0);
                }
                break;
        }
        return true;
    }
}
