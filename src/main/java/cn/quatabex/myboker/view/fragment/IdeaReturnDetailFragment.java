/*
 * Shows the user's feedback records as a paged, pull-to-refresh list. initData wires the
 * RecyclerView and a scroll listener, creates an IdeaReturnPresenter and requests page 1 with 10
 * records. Results come back through showDetails, and the spinner is driven through showLoading
 * and hideLoading. showDetails either replaces items or, when isAppending is true, adds the new
 * page to the end, appending a single footer once an empty page arrives. onRefresh returns to
 * replace mode, re-arms the footer and asks for page 1 again.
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
import cn.quatabex.myboker.bean.BodyTwoFootBean;
import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.bean.IdeaReturnDetailResultBean;
import cn.quatabex.myboker.bean.IdeaReturnTypeGetResultBean;
import cn.quatabex.myboker.listener.IdeaReturnBinder;
import cn.quatabex.myboker.presenter.IdeaReturnPresenter;
import cn.quatabex.myboker.presenter.contract.IdeaReturnContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.IdeaReturnView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 意见反馈详情列表
 */
public class IdeaReturnDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IdeaReturnView {

    @InjectView(R.id.rlv_my_message)
    RecyclerView mRlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout mSflMyMessage;

    private RecyclerViewAdapter adapter;
    private List<ListItem> items = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    //反馈详情实体类集合
    List<IdeaReturnDetailResultBean.DataBean> detailList = new ArrayList<>();
    //当前页码
    int mPageIndex;
    //创建尾部的集合
    private List<FootItem> mFooterList = new ArrayList<>();
    IdeaReturnContract presenter;
    /**
     * Chooses how showDetails merges a result: false replaces the list and true adds to its end.
     * onRefresh resets it to false.
     */
    boolean isAppending = false;
    /**
     * Guards addFooter so that only one footer entry is added until onRefresh re-arms it.
     */
    private boolean footerPending = true;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    protected void initData() {
        // The list is set up before the first request so showDetails finds an adapter to notify.
        initRecyclerView();
        //添加绑定View数据
        if (presenter == null) {
            presenter = new IdeaReturnPresenter(this);
        }
        //载入意见反馈详情数据
        presenter.loadIdeaRecords(1, 10);
    }

    /**
     * 初始化意见反馈详情
     */
    private void initRecyclerView() {
        //添加下拉刷新数据
        mSflMyMessage.setOnRefreshListener(this);

        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context);
            mRlvMyMessage.setLayoutManager(layoutManager);
        }

        items.clear();
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.item_rl_idea_return_detail, context, new IdeaReturnBinder());
            mRlvMyMessage.setAdapter(adapter);
        }

        adapter.notifyDataSetChanged();

        //添加加载更多的监听器
        addLoadMoreListener();
    }

    /**
     * 添加加载更多的滑动监听器
     */
    private void addLoadMoreListener() {
        IdeaReturnDetailScrollListener returnDetailScrollListener = new IdeaReturnDetailScrollListener(this);
        mRlvMyMessage.addOnScrollListener(returnDetailScrollListener);
    }

    /**
     * 往适配器中添加尾部数据
     */
    final void addFooter() {
        // The footer goes at the end of items; with 20 records loaded it lands at index 20, and
        // notifyItemInserted(20) is sent.
        if (footerPending) {
            footerPending = false;
            //清空尾部数据的布局重新加载
            mFooterList.clear();
            //显示没有更多数据
            mFooterList.add(new BodyTwoFootBean());
            items.addAll(mFooterList);
            if (adapter != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void showTypeList(List<IdeaReturnTypeGetResultBean.DataBean> data) {

    }

    @Override
    public void showPhoneCode(GetPhoneYanResultBean bean) {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void showLoading() {
        // The field is null after onDestroyView resets the bindings, and a late presenter call is
        // then ignored.
        if (mSflMyMessage != null) {
            mSflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSflMyMessage != null) {
            mSflMyMessage.setRefreshing(false);
        }
    }

    @Override
    public void showDetails(IdeaReturnDetailResultBean result) {
        // Append mode keeps what is already in items and adds this page's records after it. An
        // empty page adds the footer instead, and a null result changes nothing.
        if (isAppending) {
            if (result != null) {
                //分页数据
                mPageIndex = result.getPageIndex();
                LogUtil.debug("IdeaReturnDetailFragment", "=====当前页码mPageIndex===" + mPageIndex);
                List<IdeaReturnDetailResultBean.DataBean> dataList = result.getData();
                // detailList holds only the current page, so items, not detailList, accumulates
                // the pages.
                detailList.clear();
                if (dataList != null && dataList.size() > 0) {
                    detailList.addAll(dataList);
                } else {
                    addFooter();
                }

                items.addAll(detailList);
            }

        } else {
            // Replace mode keeps only this result's records. An empty or null result leaves the
            // list empty and shows the no-records toast.
            if (result != null) {
                //分页数据
                mPageIndex = result.getPageIndex();
                LogUtil.debug("IdeaReturnDetailFragment", "=====当前页码mPageIndex===" + mPageIndex);
                detailList.clear();
                List<IdeaReturnDetailResultBean.DataBean> dataList = result.getData();
                if (dataList != null && dataList.size() > 0) {
                    detailList.addAll(dataList);
                } else {
                    ToastUtils.show(context, "还没有反馈记录");
                }

                items.clear();
                items.addAll(detailList);
            } else {
                items.clear();
                ToastUtils.show(context, "还没有反馈记录");
            }
        }

        if (adapter != null) {
            // Runs in both modes, after any notifyItemInserted from addFooter, so a full change
            // notification always follows the footer insertion.
            adapter.notifyDataSetChanged();
        }

        LogUtil.info("IdeaReturnDetailFragment", "====mIdeaRetutnDetailRecyclerViewAdapter==" + items.size());
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            isAppending = false;
            // Re-arming the footer lets a later empty page show it again after the list has been
            // replaced.
            footerPending = true;
            presenter.loadIdeaRecords(1, 10);
        }

    }
}
