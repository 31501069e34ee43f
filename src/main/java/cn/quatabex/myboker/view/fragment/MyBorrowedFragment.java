/*
 * Lists the user's already-borrowed books in a pull-to-refresh list. The root view is inflated
 * once and reused. The presenter, layout manager, adapter and scroll listener are each created
 * once and kept across view rebuilds. The automatic first load happens once, started by whichever
 * of initData or setUserVisibleHint finds the page visible with the presenter ready. The presenter
 * answers through showBorrowedList and the refresh show and hide calls. Results either replace the
 * list or, while loadingMore is set, are appended, with a single footer item added when a further
 * page comes back empty.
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
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.listener.BorrowedBookBinder;
import cn.quatabex.myboker.presenter.contract.BorrowedPresenter;
import cn.quatabex.myboker.presenter.BorrowedPresenterImpl;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.BorrowedView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 已经借阅的书
 */
public class MyBorrowedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, BorrowedView {


    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
    private RecyclerViewAdapter adapter;
    BorrowedPresenter presenter;
    private List<ListItem> items = new ArrayList<>();
    List<MyBorrowBean.DataBean> borrowBeans = new ArrayList<>();
    private List<FootItem> footItems = new ArrayList<>();
    /**
     * True until the automatic first load starts. setUserVisibleHint and initData both check it,
     * so only one of them starts that load, and nothing sets it true again.
     */
    private boolean needLoad = true;
    /**
     * Chooses how showBorrowedList treats a result: append when true, replace when false. It is
     * package-visible, as are pageIndex and appendFootItem, so the BorrowedScrollListener built
     * with this fragment can reach them.
     */
    boolean loadingMore = false;
    /**
     * Copied from every non-null result, whether it was appended or replaced.
     */
    int pageIndex;
    /**
     * Allows one footer item per refresh cycle. appendFootItem clears it after adding the footer,
     * and only onRefresh sets it true again.
     */
    private boolean footPending = true;
    private LinearLayoutManager layoutManager;
    private View rootView;
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated once and kept, so later createView calls return the same view
        // object.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        }
        // A reused root may still be attached to its previous container. It is detached first
        // because a view with a parent cannot be added again without an exception.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new BorrowedPresenterImpl(this);
        }
        initRecyclerView();
        // Loads here only when the page is already visible. Otherwise needLoad stays true and
        // setUserVisibleHint starts the load when the page becomes visible.
        if (getUserVisibleHint() && needLoad) {
            needLoad = false;
            // Uses the same arguments as onRefresh, so the first load and a refresh ask for the
            // same page.
            presenter.loadBorrowed(6, 1);
        }
    }

    private void initRecyclerView() {
        sflMyMessage.setOnRefreshListener(this);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rlvMyMessage.setLayoutManager(layoutManager);
        }
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.item_rl_my_borrow_book, context, new BorrowedBookBinder());
            rlvMyMessage.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        // Redraws with the items kept from an earlier view, since items and adapter both outlive
        // onDestroyView.
        adapter.notifyDataSetChanged();
        addScrollListener();
    }


    private void addScrollListener() {
        if (scrollListener == null) {
            scrollListener = new BorrowedScrollListener(this);
        }
        // Removing first keeps the single listener from being registered twice when initData runs
        // again.
        rlvMyMessage.removeOnScrollListener(scrollListener);
        rlvMyMessage.addOnScrollListener(scrollListener);
    }

    /**
     * Adds one BodyTwoFootBean at the end of items and notifies only that position. Further calls
     * do nothing until onRefresh. The footer leaves the list only when a later replace result
     * clears items.
     */
    final void appendFootItem() {
        if (footPending) {
            footPending = false;
            footItems.clear();
            BodyTwoFootBean footBean = new BodyTwoFootBean();
            footItems.add(footBean);
            items.addAll(footItems);
            if (adapter != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("MyBorrowFragment", "]]]]]]]MyBorrowedFragment走了吗");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.debug("MyBorrowFragment", "=======setUserVisibleHint===isVisibleToUser===" + isVisibleToUser);
        // presenter is null until initData runs. A hint that arrives before the view is built
        // loads nothing and leaves needLoad true so initData loads once the view is built.
        if (isVisibleToUser && needLoad && presenter != null) {
            needLoad = false;
            presenter.loadBorrowed(6, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void showBorrowedList(MyBorrowBean myBorrowBean) {
        // Append path: a page with rows goes after the current items. For example, with 10 rows
        // shown and 6 returned, the list grows to 16. A page with null or empty data adds the
        // footer and appends nothing. A null result changes nothing.
        if (loadingMore) {
            if (myBorrowBean != null) {
                pageIndex = myBorrowBean.getPageIndex();
                List<MyBorrowBean.DataBean> borrowBeanList = myBorrowBean.getData();
                borrowBeans.clear();
                if (borrowBeanList != null && borrowBeanList.size() > 0) {
                    borrowBeans.addAll(borrowBeanList);
                } else {
                    appendFootItem();
                }
                items.addAll(borrowBeans);
            }
        } else {
            // Replace path: items become exactly this page's rows, which also drops any footer. An
            // empty page leaves the list empty and shows a toast, and a null result does the same.
            if (myBorrowBean != null) {
                pageIndex = myBorrowBean.getPageIndex();
                borrowBeans.clear();
                List<MyBorrowBean.DataBean> borrowBeanList = myBorrowBean.getData();
                if (borrowBeanList != null && borrowBeanList.size() > 0) {
                    borrowBeans.addAll(borrowBeanList);
                } else {
                    ToastUtils.show(context, "您还没有已借阅的书");
                }
                items.clear();
                items.addAll(borrowBeans);
            } else {
                items.clear();
                ToastUtils.show(context, "您还没有已借阅的书");
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showRefreshing() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Before initData has created the presenter, a pull requests nothing.
        if (presenter != null) {
            // Returns to replace mode and re-arms the footer, so the fresh page replaces
            // everything shown.
            loadingMore = false;
            footPending = true;
            presenter.loadBorrowed(6, 1);
        }
    }

    @Override
    public void onItemClick2(int pos) {
        // pos indexes items directly. The bean is tagged with 3 before it is posted on the default
        // EventBus, while the borrowing tab tags its beans with 1.
        MyBorrowBean.DataBean dataBean = (MyBorrowBean.DataBean) items.get(pos);
        if (dataBean != null) {
            dataBean.setBorrowed(3);
            EventBus.getDefault().post(dataBean);
        }
    }
}
