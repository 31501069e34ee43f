/*
 * Shows the money records for one stored book and reloads them on pull-to-refresh or when told
 * which book to show. createView inflates and binds the views, registers with EventBus and hooks
 * the refresh listener; initData then creates the presenter and the adapter once. A
 * MyStorageBookFragmentChangeEventBus event flagged for this page stores the member book id and
 * asks the presenter to load, and the presenter answers through showLoading, hideLoading and
 * showRecords. The records and the adapter's items are separate lists, and showRecords refills
 * both.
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
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.MyStorageBookFragmentChangeEventBus;
import cn.quatabex.myboker.bean.StorageBookGetMoneyRecordsResultBean;
import cn.quatabex.myboker.listener.StorageMoneyRecordBinder;
import cn.quatabex.myboker.presenter.MoneyRecordsPresenter;
import cn.quatabex.myboker.presenter.contract.IMoneyRecordsPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.MoneyRecordsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我寄存的书的取钱详情界面
 */
public class StorageBookGetMoneyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerViewAdapter.OnItemClickListener, MoneyRecordsView {

    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;

    /**
     * This is the adapter's backing list; it is changed in place and the adapter notified, never
     * replaced, so the adapter keeps seeing the same list object.
     */
    private List<ListItem> items = new ArrayList<>();

    private RecyclerViewAdapter adapter;
    private IMoneyRecordsPresenter presenter;
    /**
     * This is the book whose records are loaded; it stays 0 until an event supplies an id, so a
     * refresh before that asks the presenter for id 0.
     */
    private long memberBookId;
    private List<StorageBookGetMoneyRecordsResultBean.DataBean> records = new ArrayList<>();
    private int selectedPosition = -1;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, view);
        //EventBus
        EventBus.getDefault().register(this);
        sflMyMessage.setOnRefreshListener(this);
        return view;
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new MoneyRecordsPresenter(this);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvMyMessage.setLayoutManager(layoutManager);

        if (adapter == null) {
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_user_look, context, new StorageMoneyRecordBinder());
            rlvMyMessage.setAdapter(adapter);
            //点击事件
            adapter.setOnItemClickListener(this);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //EventBus
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    //MoneyRecordsView
    @Override
    public void showLoading() {
        // The null check covers calls that arrive after ButterKnife.reset has cleared the view
        // field in onDestroyView.
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.loadMoneyRecords(memberBookId);
        }
    }

    //Item
    @Override
    public void onItemClick2(int position) {

    }

    @Override
    public void showRecords(List<StorageBookGetMoneyRecordsResultBean.DataBean> data) {
        // For example, null data clears both lists and shows the no-records toast, while an empty
        // non-null list clears them with no toast.
        records.clear();
        if (data != null) {
            records.addAll(data);
        } else {
            ToastUtils.show(context, "您还没有收益记录");
        }

        items.clear();
        items.addAll(records);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyStorageBookFragmentChangeEventBus event) {
        if (event == null) {
            return;
        }

        LogUtil.debug("MyStorageBookDetailActivity", "===StorageBookGetMoney===" + event.isStorageBookGetMoney());
        // Events whose flag is false are ignored, leaving the id and list as they are; if initData
        // has not yet made the presenter, the id is still stored but nothing loads until a
        // refresh.
        if (event.isStorageBookGetMoney()) {
            memberBookId = event.getMemberBookId();
            if (presenter != null) {
                presenter.loadMoneyRecords(memberBookId);
            }
        }
    }
}
