/*
 * Shows the circle feed in a RecyclerView with pull-to-refresh and paging. initData builds the
 * adapter over the items list and asks the presenter for the first load. The presenter answers
 * through onQuanZiLoaded and the refreshing callbacks, and isLoadingMore decides whether a result
 * is appended or replaces the list. An empty further page adds one footer item, guarded by
 * footerPending. Pull-to-refresh and RefreshingQuanZiBeanEventBus, posted after a successful post,
 * both reset these flags and reload from the start. Item taps open the detail screen, and image
 * taps pass the entry to AddFriendActivity as a sticky event.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BodyTwoFootBean;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.bean.RefreshingQuanZiBeanEventBus;
import cn.quatabex.myboker.presenter.contract.QuanZiFragmentContract;
import cn.quatabex.myboker.listener.QuanziBinder;
import cn.quatabex.myboker.presenter.QuanZiFragmentPresenter;
import cn.quatabex.myboker.view.act.AddFriendActivity;
import cn.quatabex.myboker.view.act.MainActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailSendActivity;
import cn.quatabex.myboker.view.fragment.callback.QuanZiFragmentView;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class QuanZiFragment extends BaseFragment implements RecyclerViewAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, QuanziBinder.OnQuanziActionListener, QuanZiFragmentView {


    @InjectView(R.id.tv_quanzi_message_count)
    TextView tvQuanziMessageCount;
    @InjectView(R.id.ll_quanzi_message)
    LinearLayout llQuanziMessage;
    @InjectView(R.id.rlv_qunazi)
    RecyclerView rlvQunazi;
    @InjectView(R.id.swf_quanzi)
    SwipeRefreshLayout mSwfQuanzi;
    @InjectView(R.id.fab_add_activity)
    FloatingActionButton fabAddActivity;

    /**
     * 圈子列表基本数据源
     */
    private List<ListItem> items = new ArrayList<ListItem>();
    /**
     * Created once, over items with a footer layout and an entry layout; every change to items
     * below is followed by a notify call on it.
     */
    private RecyclerViewAdapter adapter;

    /**
     * 圈子数据源
     */
    List<ActivityDetailItem> quanZiList = new ArrayList<ActivityDetailItem>();
    /**
     * 底部状态数据源
     */
    private List<FootItem> footerItems = new ArrayList<FootItem>();
    /**
     * 当前页
     */
    int pageIndex;

    /***
     * 是否加载更多
     */
    boolean isLoadingMore = false;
    private QuanziBinder itemListener;
    /**
     * Package-private, like pageIndex and isLoadingMore, so other classes in this package can
     * reach it.
     */
    QuanZiFragmentContract presenter;
    /**
     * True while a footer may still be added. addFooter clears it so repeated empty pages add only
     * one footer, and each reload sets it again.
     */
    private boolean footerPending = true;


    public QuanZiFragment() {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_quanzi, container, false);
        ButterKnife.inject(this, view);
        // Lets onEvent receive refresh requests while the view exists; onDestroyView unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {
        //圈子列表管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rlvQunazi.setLayoutManager(mLayoutManager);
        mSwfQuanzi.setOnRefreshListener(this);
        // Clearing before notifying shows an empty list until the first load answers.
        items.clear();
        // Binder, adapter and their listeners are wired on the first call only.
        if (adapter == null) {
            itemListener = new QuanziBinder();
            adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.item_friend_quanzi, context, itemListener);
            rlvQunazi.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            itemListener.setListener(this);
        }
        adapter.notifyDataSetChanged();
        //请求圈子网络数据
        if (presenter == null) {
            presenter = new QuanZiFragmentPresenter(this);
        }
        // Same arguments as a pull-to-refresh. With isLoadingMore false, the answer replaces the
        // list.
        presenter.loadFeed(1, 6);
        addScrollListener();
    }

    /***
     * 添加滚动监听器
     */
    private void addScrollListener() {
        // The scroll listener receives this fragment as its only argument.
        rlvQunazi.addOnScrollListener(new ListScrollListener(this));
    }

    final void addFooter() {

        // Two empty load-more pages in a row append one BodyTwoFootBean, not two.
        // notifyItemInserted then points at its index, items.size() - 1.
        if (footerPending) {
            footerPending = false;
            footerItems.clear();
            footerItems.add(new BodyTwoFootBean());
            items.addAll(footerItems);
            if (adapter != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    /**
     * For load-more, a null result changes nothing, and data is appended after the current items,
     * so 6 shown plus 6 received gives 12. An empty page appends the footer instead. Other results
     * replace items completely, which drops any footer; an empty or null result also shows a
     * toast.
     */
    @Override
    public void onQuanZiLoaded(QuanZiResultBean quanZiResultBean) {
        //加载更多
        if (isLoadingMore) {
            if (quanZiResultBean != null) {
                pageIndex = quanZiResultBean.getPageIndex();
                LogUtil.debug("QuanZiFragment", "=====当前页码mPageIndex===" + pageIndex);
                List<QuanZiResultBean.DataBean> listQuanZi = quanZiResultBean.getData();
                // quanZiList only stages this page: it is cleared each time so nothing earlier is
                // appended twice.
                quanZiList.clear();
                if (listQuanZi != null && listQuanZi.size() > 0) {
                    quanZiList.addAll(listQuanZi);
                } else {
                    //显示底部状态
                    addFooter();
                }
                items.addAll(quanZiList);
            }
            //不是加载更多
        } else {
            //还有圈子数据
            if (quanZiResultBean != null) {
                pageIndex = quanZiResultBean.getPageIndex();
                LogUtil.debug("QuanZiFragment", "=====当前页码mPageIndex===" + pageIndex);
                quanZiList.clear();
                List<QuanZiResultBean.DataBean> listQuanZi = quanZiResultBean.getData();
                if (listQuanZi != null && listQuanZi.size() > 0) {
                    quanZiList.addAll(listQuanZi);
                } else {
                    //没有圈子数据
                    ToastUtils.show(context, "还没有圈子好友评论");
                }
                items.clear();
                items.addAll(quanZiList);
            } else {
                //没有圈子数据
                items.clear();
                ToastUtils.show(context, "还没有圈子好友评论");
            }
        }
        //刷新圈子适配器
        if (adapter != null) {
            // One full refresh covers both the append and the replace paths.
            adapter.notifyDataSetChanged();
        }
        LogUtil.info("QuanZiFragment", "====mMQuanziAdapter==" + items.size());
    }

    @Override
    public void hideRefreshing() {
        // The null check covers callbacks that arrive after ButterKnife.reset has nulled the
        // layout in onDestroyView.
        if (mSwfQuanzi != null) {
            mSwfQuanzi.setRefreshing(false);
        }
    }

    @Override
    public void showRefreshing() {
        if (mSwfQuanzi != null) {
            mSwfQuanzi.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        // No reload happens before initData has created the presenter. Resetting footerPending
        // lets a footer appear again once the list is replaced.
        if (presenter != null) {
            isLoadingMore = false;
            footerPending = true;
            presenter.loadFeed(1, 6);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshingQuanZiBeanEventBus refreshingQuanZiBeanEventBus) {
        /**
         *执行刷新页面逻辑
         */
        if (presenter != null) {
            // As in onRefresh, footerPending is reset, since the refresh clears any footer already
            // shown.
            isLoadingMore = false;
            footerPending = true;
            presenter.loadFeed(1, 6);
        }
    }

    /**
     * 圈子 item点击事件
     *
     * @param position
     */
    @Override
    public void onItemClick2(int position) {
        // The row at position is read as a QuanZiResultBean.DataBean. It goes, serialized, with
        // the flag set to false to QuanZiDetailActivity through MainActivity.navigateTo, so the
        // host must be MainActivity.
        QuanZiResultBean.DataBean dataBean = (QuanZiResultBean.DataBean) items.get(position);
        if (dataBean != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("quanzi_detail_is_friend", false);
            bundle.putSerializable("quanzi_detail", dataBean);
            ((MainActivity) context).navigateTo(QuanZiDetailActivity.class, false, null, bundle);
        }
    }

    @Override
    public void onFriendCareChanged(int position, boolean isChecked) {

    }

    /***
     * 圈子图片点击事件
     *
     * @param adapterPosition
     * @param adapterPosition1
     */
    @Override
    public void onImageClick(int adapterPosition, int adapterPosition1) {
        // Only the first position is used. The entry is posted sticky before navigating, so it
        // stays available to subscribers that register in AddFriendActivity, which gets type 2 in
        // its bundle.
        QuanZiResultBean.DataBean dataBean = (QuanZiResultBean.DataBean) items.get(adapterPosition);
        if (dataBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("friend_fragment_type", 2);
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(dataBean);
            ((MainActivity) context).navigateTo(AddFriendActivity.class, false, null, bundle);
        }
    }

    /***
     * 圈子事件发表事件
     *
     * @param view
     */
    @OnClick({R.id.ll_quanzi_message, R.id.fab_add_activity})
    public void onClick(View view) {
        // The message row has no action here; only the floating button opens the send screen.
        switch (view.getId()) {
            case R.id.ll_quanzi_message:
                break;
            case R.id.fab_add_activity:
                ((MainActivity) context).navigateTo(QuanZiDetailSendActivity.class, false);
                break;
        }
    }
}
