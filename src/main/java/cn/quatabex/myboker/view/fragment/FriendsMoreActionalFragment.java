/*
 * Shows a friend's shared reading activities in a pull-to-refresh list and opens the detail screen
 * for a tapped one. A sticky event carrying a friend ID is delivered once the fragment registers
 * in createView, and it starts the presenter's load. The presenter reports back through the
 * AddFriendView callbacks, and onFriendInfoLoaded refills the shared items list that the adapter
 * displays. The swipe gesture repeats the same request with the last friend ID. The presenter is
 * created by either initData or the event handler, whichever runs first.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.RefreshingQuanZiBeanEventBus;
import cn.quatabex.myboker.bean.ScanCodeAddFriendBeanEventBus;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;
import cn.quatabex.myboker.listener.FriendItemListener;
import cn.quatabex.myboker.presenter.AddFriendPresenter;
import cn.quatabex.myboker.presenter.contract.AddFriendContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailActivity;
import cn.quatabex.myboker.view.fragment.contract.AddFriendView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsMoreActionalFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, AddFriendView {

    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;

    private FriendItemListener listener;
    private RecyclerViewAdapter adapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same instance.
     */
    private List<ListItem> items = new ArrayList<>();
    private List<ActivityDetailItem> readingList = new ArrayList<>();
    private AddFriendContract presenter;
    private String friendId;
    private String headImgUrl;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, view);
        // Registering here at once delivers any pending sticky ScanCodeAddFriendBeanEventBus to
        // onEvent. onDestroyView unregisters to match.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rlvMyMessage.setLayoutManager(linearLayoutManager);
        sflMyMessage.setOnRefreshListener(this);
        items.clear();
        // The adapter and item listener are created only on the first call. Later calls just clear
        // items and notify.
        if (adapter == null) {
            listener = new FriendItemListener();
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_friend_more_actional, context, listener);
            rlvMyMessage.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        adapter.notifyDataSetChanged();
        if (presenter == null) {
            presenter = new AddFriendPresenter(this);
        }
        LogUtil.debug("AddFriendActivity", "==onCreateView==AddGoodFriendInfoFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("AddFriendActivity", "==onResume==AddGoodFriendInfoFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void onFollowSuccess() {
        ToastUtils.show(context, "关注好友成功");
        EventBus.getDefault().post(new RefreshingQuanZiBeanEventBus());
        ((AddFriendActivity) context).finish();
    }

    @Override
    public void onFriendInfoLoaded(ScanCodeAddFriendResultBean result) {
        // A null result or null data leaves the list unchanged, and a null share list yields an
        // empty list. headImgUrl is kept for onItemClick2.
        if (result != null) {
            ScanCodeAddFriendResultBean.DataBean data = result.getData();
            if (data != null) {
                List<ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean> shareReadingList = data.getShareReadingList();
                headImgUrl = data.getHeadImgUrl();
                readingList.clear();
                if (shareReadingList != null) {
                    readingList.addAll(shareReadingList);
                }
                items.clear();
                items.addAll(readingList);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void hideRefreshing() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(false);
        }
    }

    @Override
    public void showRefreshing() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void onLoadComplete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ScanCodeAddFriendBeanEventBus event) {

        LogUtil.debug("AddFriendActivity", "===onEvent==" + event);
        // Only friend-info type 1 triggers a load; other types are ignored. The subscription is
        // sticky and runs on the main thread, so an event posted before this fragment registered
        // is still handled here.
        if (event != null && event.getFriendInfoType() == 1) {
            friendId = event.getFriendId();
            if (presenter == null) {
                presenter = new AddFriendPresenter(this);
            }
            presenter.scanCodeAddFriend(friendId, true);
            LogUtil.debug("AddFriendActivity", "===getFriendId==" + friendId);
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.scanCodeAddFriend(friendId, true);
        }
    }

    @Override
    public void onItemClick2(int i) {
        // 进入好友阅读活动详情
        ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean activityDetailItem = (ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean) items.get(i);
        // The owner's avatar URL is copied onto the item before it is serialized into the bundle
        // for QuanZiDetailActivity. A flag in the same bundle marks it as a friend's activity.
        if (activityDetailItem != null) {
            activityDetailItem.setHeadImgUrl(headImgUrl);
            Bundle bundle = new Bundle();
            bundle.putBoolean("quanzi_detail_is_friend", true);
            bundle.putSerializable("quanzi_detail_friend_info", activityDetailItem);
            ((AddFriendActivity) context).navigateTo(QuanZiDetailActivity.class, false, null, bundle);
        }
    }
}
