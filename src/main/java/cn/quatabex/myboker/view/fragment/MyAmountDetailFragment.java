/*
 * Shows a paged list of amount-detail records with pull-to-refresh and load-more on scroll.
 * initData builds the list and asks the presenter for page 1 with 10 rows. The presenter answers
 * through showAmountRecords, which replaces the rows on a first load or refresh and appends them
 * on load-more. The scroll listener starts load-more and onRefresh goes back to page 1. Both rely
 * on the shared fields items, records, footers, pageIndex, isLoadMore and footPending, and a
 * single footer row marks loading or the end of the data.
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
import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.AmountDetailRecordsResultBean;
import cn.quatabex.myboker.bean.AmountDetailRecordsResultBean.DataBean;
import cn.quatabex.myboker.bean.BodyTwoFootBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.listener.AccountDetailBinder;
import cn.quatabex.myboker.presenter.MyMoneyBagsPresenter;
import cn.quatabex.myboker.presenter.contract.AmountDetailPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.MoneyBagView;

import java.util.ArrayList;
import java.util.List;

/**
 * 额度记录明细
 */
public class MyAmountDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MoneyBagView {
    private LinearLayoutManager layoutManager;
    private RecyclerViewAdapter adapter;
    private List<ListItem> items = new ArrayList<>();
    @InjectView(R.id.rlv_my_message)
    RecyclerView mRlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout mSflMyMessage;

    AmountDetailPresenter presenter;//我的宝包
    /**
     * Page number copied from the last response, not from the request; the scroll listener
     * increments it before asking for the next page.
     */
    int pageIndex;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {

        setupList();
        if (presenter == null) {
            presenter = new MyMoneyBagsPresenter(this);
        }
        // isLoadMore is still false here, so this response replaces the rows rather than appending
        // them.
        presenter.loadAmountRecords(1, 10);
    }

    private void setupList() {
        mSflMyMessage.setOnRefreshListener(this);
        // The layout manager and adapter are each created only once; the scroll listener added
        // below reads layoutManager, so it is set first.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context);
            mRlvMyMessage.setLayoutManager(layoutManager);
        }

        // Clearing before the first notify keeps the list empty until the first response arrives.
        items.clear();

        if (adapter == null) {
            adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.item_rl_amout_detail, context, new AccountDetailBinder());
            mRlvMyMessage.setAdapter(adapter);

        }

        adapter.notifyDataSetChanged();

        setupScrollListener();
    }

    private void setupScrollListener() {
        //创建一个RecyclerView滑动监听器。
        mRlvMyMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingUpward = false;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //停止滑动并且是上拉的时候进行下一页数据的加载。
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) {
                    //获取正在显示的最后一项的索引。
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();//通过一个Linearlayout布局管理器来获取所有数据的个数。
                    // Loading the next page needs both conditions: pageIndex from the last
                    // response is at least 1, and the last item is visible. While pageIndex is 0,
                    // reaching the bottom requests nothing.
                    if (pageIndex >= 1 && lastVisibleItem >= totalItemCount - 1) {
                        if (presenter != null) {
                            // Example: the last response reported page 2, so this requests page 3;
                            // that response then overwrites pageIndex with whatever page it
                            // reports.
                            pageIndex++;
                            // The loading footer appears only when more than five rows are
                            // present; with three rows the request goes out without one.
                            // notifyItemChanged rebinds the last row even when addFooter added
                            // nothing because footPending was already false.
                            if (items.size() > 5) {
                                addFooter();
                                adapter.notifyItemChanged(items.size() - 1);
                            }
                            // Tells showAmountRecords to append; it stays true until onRefresh
                            // resets it.
                            isLoadMore = true;
                            presenter.loadAmountRecords(pageIndex, 10);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //只有手指向上滑动屏幕时，isSlidingUpward为true。
                isSlidingUpward = dy > 0;
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }


    /**
     * Holds only the latest response page; it is cleared on every response before being copied
     * into items.
     */
    List<DataBean> records = new ArrayList<>();
    /**
     * Keeps the current footer object so removeAll can take exactly that row back out of items.
     */
    private List<FootItem> footers = new ArrayList<>();


    boolean isLoadMore = false;//是否为加载下一页
    private boolean footPending = true;//尾部是否还未添加

    /**
     * Appends exactly one footer per refresh cycle. footPending blocks repeats until a load-more
     * page arrives or onRefresh sets it true again.
     */
    final void addFooter() {

        if (footPending) {//当已经没有数据可加的时候，只加一次尾部
            footPending = false;
            footers.clear();
            footers.add(new BodyTwoFootBean());
            items.addAll(footers);
            if (adapter != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the null checks in showEmpty and showRefresh skip callbacks that
        // arrive after this.
        ButterKnife.reset(this);
    }

    /**
     * These MoneyBagView callbacks are left empty here; first pages and later pages both arrive in
     * showAmountRecords, told apart by isLoadMore.
     */
    @Override
    public void showMoneyBag(MyMoneyBagsResultBean.DataBean data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {
        if (mSflMyMessage != null)
            mSflMyMessage.setRefreshing(true);
    }

    @Override
    public void showRefresh() {
        if (mSflMyMessage != null)
            mSflMyMessage.setRefreshing(false);
    }

    @Override
    public void showAmountRecordsMore(AmountDetailRecordsResultBean data) {

    }

    @Override
    public void showAmountRecords(AmountDetailRecordsResultBean data) {


        if (isLoadMore) {
            if (data != null) {
                // Trace: a load-more reply with 10 rows drops the footer and appends the 10 rows;
                // an empty reply appends the end footer and nothing else, since records stays
                // empty.
                pageIndex = data.getPageIndex();
                LogUtil.debug("MyAmountDetailFragment", "=====当前页码mPageIndex===" + pageIndex);
                List<DataBean> list = data.getData();
                records.clear();
                // The footer shown while loading goes; it comes back only when no page is left.
                items.removeAll(footers);
                // Reset so the addFooter call just below can append a footer again.
                footPending = true;
                if (list != null && list.size() > 0) {
                    records.addAll(list);

                } else {

                    addFooter();
                }
                items.addAll(records);

            }
        } else//新的请求网络的数据
        {
            // Null data and a non-null empty list both end with no rows and the same toast.
            if (data != null) {
                pageIndex = data.getPageIndex();
                LogUtil.debug("MyAmountDetailFragment", "=====当前页码mPageIndex===" + pageIndex);
                records.clear();
                List<DataBean> list = data.getData();
                if (list != null && list.size() > 0) {
                    records.addAll(list);
                } else {

                    ToastUtils.show(context, "还没有明细记录");
                }
                // Replacing rather than appending also drops any footer left from earlier
                // load-more calls.
                items.clear();
                items.addAll(records);
            } else {

                items.clear();
                ToastUtils.show(context, "还没有明细记录");
            }

        }

        if (adapter != null) {

            // A full rebind covers both the replace and the append paths, on top of any insert
            // notice addFooter already sent.
            adapter.notifyDataSetChanged();

        }
        LogUtil.info("MyAmountDetailFragment", "====mAmountDetailRecyclerViewAdapter==" + items.size());

    }

    @Override
    public void onRefresh() {
        // Does nothing before initData has created the presenter. footPending is reset because the
        // page-1 response will clear items, footer included.
        if (presenter != null) {
            isLoadMore = false;
            footPending = true;
            presenter.loadAmountRecords(1, 10);
        }
    }
}
