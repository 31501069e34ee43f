/*
 * Lists the user's earnings detail records in a pull-to-refresh list, loaded through the money bag
 * presenter. Replies arrive in showAmountRecordsMore: when mLoadingMore is false the list is
 * replaced, and when it is true the page is appended. A pull sets mLoadingMore to false and
 * repeats the first request, so refreshing always rebuilds the list from scratch. The layout is
 * the one the message screen also uses.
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
import cn.quatabex.myboker.bean.AmountDetailRecordsResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.listener.AmountDetailBinder;
import cn.quatabex.myboker.presenter.MyMoneyBagsPresenter;
import cn.quatabex.myboker.presenter.contract.AmountDetailPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.MoneyBagView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的明细
 */
public class MyProfitDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MoneyBagView {
    @InjectView(R.id.rlv_my_message)
    RecyclerView mRlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout mSflMyMessage;
    /**
     * This is the adapter's backing list, changed in place and then notified.
     */
    List<ListItem> mShowItems = new ArrayList<>();
    /**
     * Holds only the latest reply's records and is cleared on each response before being copied
     * into mShowItems.
     */
    List<AmountDetailRecordsResultBean.DataBean> mRecords = new ArrayList<>();
    /**
     * Taken from the server's reply, not counted locally.
     */
    int mPageIndex;
    AmountDetailPresenter mPresenter;
    /**
     * Chooses between appending and replacing in showAmountRecordsMore.
     */
    boolean mLoadingMore = false;
    private RecyclerViewAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {
        initRecyclerView();

        if (mPresenter == null) {
            mPresenter = new MyMoneyBagsPresenter(this);
        }
        // Uses the same arguments as onRefresh, so the first load and a pull-to-refresh ask for
        // the same data.
        mPresenter.loadYieldRecords(1, 10);
    }

    private void initRecyclerView() {
        mSflMyMessage.setOnRefreshListener(this);
        // The layout manager and adapter are created once; later calls reuse them.
        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(context);
            mRlvMyMessage.setLayoutManager(mLayoutManager);
        }
        // Cleared before the adapter is touched, so a repeated initData starts from an empty list.
        mShowItems.clear();
        if (mAdapter == null) {
            mAdapter = new RecyclerViewAdapter(mShowItems, R.layout.item_rl_amout_detail, context,
                    new AmountDetailBinder());
            mRlvMyMessage.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();

        setupScrollListener();
    }

    private void setupScrollListener() {
        mRlvMyMessage.addOnScrollListener(new RecordsScrollListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void showRefresh() {
        if (mSflMyMessage != null) {
            mSflMyMessage.setRefreshing(false);
        }
    }

    /**
     * 金额明细
     */
    @Override
    public void showAmountRecords(AmountDetailRecordsResultBean bean) {
    }

    @Override
    public void showAmountRecordsMore(AmountDetailRecordsResultBean bean) {
        // This is the append branch. For example, with 10 shown and a page of 10 returned, 20 are
        // shown. An empty page only shows a toast and keeps the list, and a null bean changes
        // nothing.
        if (mLoadingMore) {
            if (bean != null) {
                mPageIndex = bean.getPageIndex();
                LogUtil.debug("MyProfitDetailFragment", "=====当前页码mPageIndex===" + mPageIndex);
                List<AmountDetailRecordsResultBean.DataBean> data = bean.getData();
                mRecords.clear();

                if (data != null && data.size() > 0) {
                    mRecords.addAll(data);
                } else {
                    ToastUtils.show(context, "已经没有数据了");
                }

                mShowItems.addAll(mRecords);
            }
        } else {
            // This is the replace branch. A null bean or empty data both leave the list empty and
            // show the same toast.
            if (bean != null) {
                mPageIndex = bean.getPageIndex();
                LogUtil.debug("MyProfitDetailFragment", "=====当前页码mPageIndex===" + mPageIndex);
                mRecords.clear();
                List<AmountDetailRecordsResultBean.DataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    mRecords.addAll(data);
                } else {
                    ToastUtils.show(context, "还没有收益明细记录");
                }

                mShowItems.clear();
                mShowItems.addAll(mRecords);

            } else {
                mShowItems.clear();
                ToastUtils.show(context, "还没有收益明细记录");
            }
        }



        // One notify covers both branches.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        LogUtil.info("MyProfitDetailFragment", "====mAmountDetailRecyclerViewAdapter==" + mShowItems.size());
    }

    /**
     * Turns the refresh spinner on; showRefresh is the call that turns it off.
     */
    @Override
    public void showEmpty() {
        if (mSflMyMessage != null) {
            mSflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the flag first makes the reply replace the list rather than add to it.
        if (mPresenter != null) {
            mLoadingMore = false;
            mPresenter.loadYieldRecords(1, 10);
        }
    }

    @Override
    public void showMoneyBag(MyMoneyBagsResultBean.DataBean dataBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
