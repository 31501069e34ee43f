/*
 * Lists the user's friends in a refreshable FriendLayout and searches them by nickname. A search
 * can start from the icon click, the keyboard search action, pull-to-refresh or either of two
 * event-bus events. Each of these calls the presenter, which answers through GoodFriendView, and
 * onSearchResult refills the shared friends list and notifies the adapter. Tapping a friend posts
 * that friend sticky on the event bus and opens AddFriendActivity. Refresh and both events search
 * with an empty nickname.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.FriendAdapter;
import cn.quatabex.myboker.bean.QuanZiSearchCareFriendResultBean;
import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;
import cn.quatabex.myboker.bean.RefreshingQuanZiBeanEventBus;
import cn.quatabex.myboker.presenter.FriendSearchPresenter;
import cn.quatabex.myboker.presenter.contract.GoodFriendSearchContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.fragment.contract.GoodFriendView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;
import cn.quatabex.myboker.widget.FriendLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodFriendFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener, FriendAdapter.OnFriendItemListener, GoodFriendView {

    @InjectView(R.id.tv_friend_search)
    ContainsEmojiEditText tvFriendSearch;
    @InjectView(R.id.iv_friend_search)
    ImageView ivFriendSearch;
    @InjectView(R.id.tv_boker_unread_count)
    TextView tvBokerUnreadCount;
    @InjectView(R.id.ll_boker_message)
    LinearLayout llBokerMessage;
    @InjectView(R.id.fl_layout)
    FriendLayout flLayout;
    private FriendAdapter adapter;
    /**
     * Package-private list owned by the fragment and shared with the adapter. It is cleared and
     * refilled in place.
     */
    List<QuanZiSearchFriendResultBean.DataBean> friends = new ArrayList<>();
    private GoodFriendSearchContract presenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_good_friend, container, false);
        // Registration happens before the views are injected. onDestroyView unregisters, so events
        // arrive only while the view exists.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {

        tvFriendSearch.setOnEditorActionListener(this);
        if (presenter == null) {
            presenter = new FriendSearchPresenter(this);
        }
        flLayout.setOnRefreshListener(this);
        if (adapter == null) {
            adapter = new FriendAdapter(friends);
            flLayout.setAdapter(adapter);
            adapter.setOnFriendItemListener(this);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_friend_search, R.id.ll_boker_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_friend_search:
                // The query is trimmed, so input of only spaces becomes an empty nickname.
                String nickName = tvFriendSearch.getText().toString().trim();
                if (presenter != null) {
                    presenter.searchFriends(nickName);
                }
                break;
            case R.id.ll_boker_message:

                break;
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.searchFriends("");
        }
    }

    @Override
    public void onSearchResult(List<QuanZiSearchFriendResultBean.DataBean> data) {
        // Null or empty data leaves the list empty and shows a no-matching-friend toast. The list
        // is then sorted with NickNameComparator before the adapter is notified.
        friends.clear();
        if (data != null && data.size() > 0) {
            friends.addAll(data);
        } else {
            ToastUtils.show(context, "没有对应好友");
        }
        Collections.sort(friends, new NickNameComparator(this));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideRefreshing() {
        if (flLayout != null) {
            flLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRefreshing() {
        if (flLayout != null) {
            flLayout.setRefreshing(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuanZiSearchCareFriendResultBean result) {
        LogUtil.debug("FriendFragment", "=====QuanZiSearchCareFriendResultBean==" + result);
        if (presenter == null) {
            presenter = new FriendSearchPresenter(this);
        }
        presenter.searchFriends("");
    }

    @Override
    public void onItemCheck(String friendId, int position) {

    }

    @Override
    public void onItemClick(String userId, int position) {
        // position indexes friends directly, so it must match the adapter's order, which is the
        // sorted order from onSearchResult. userId is not used.
        QuanZiSearchFriendResultBean.DataBean dataBean = friends.get(position);
        if (dataBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("friend_fragment_type", 2);
            // Posted sticky before navigating so a subscriber that registers later still receives
            // this friend. The bundle's type 2 goes with the navigation, and the host must be a
            // MainActivity.
            EventBus.getDefault().postSticky(dataBean);
            ((MainActivity) context).navigateTo(AddFriendActivity.class, false, null, bundle);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshingQuanZiBeanEventBus event) {

        if (presenter == null) {
            presenter = new FriendSearchPresenter(this);
        }
        presenter.searchFriends("");

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action runs a search, but true is returned for every action, so
        // the edit text's default handling never runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String nickName = tvFriendSearch.getText().toString().trim();
                LogUtil.debug("GoodFriendFragment","====nickName=="+nickName);
                if (presenter != null) {
                    presenter.searchFriends(nickName);
                }
                break;
        }
        return true;

    }
}
