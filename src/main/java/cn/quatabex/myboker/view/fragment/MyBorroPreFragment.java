/*
 * Shows the user's advance-borrow list in a pull-to-refresh RecyclerView and passes taps on to
 * other screens. createView inflates and binds the views, and initData creates the
 * AdvanceBorrowPresenterImpl and the adapter. Results come in through the AdvanceBorrowView
 * methods showBorrowList, showRefreshing and hideRefreshing. The first load starts when the page
 * becomes visible, and each swipe refresh loads again. Tapping an item posts its bean on EventBus;
 * tapping the take-code action opens MyZxUiActivity.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Intent;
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
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.listener.BorrowTakeCodeBinder;
import cn.quatabex.myboker.presenter.AdvanceBorrowPresenterImpl;
import cn.quatabex.myboker.presenter.contract.AdvanceBorrowPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.MyZxUiActivity;
import cn.quatabex.myboker.view.fragment.callback.AdvanceBorrowView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 借阅的书PreFragment
 */
public class MyBorroPreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, BorrowTakeCodeBinder.OnTakeCodeClickListener, AdvanceBorrowView {
    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
    private AdvanceBorrowPresenter listPresenter;
    /**
     * Passed to the adapter once in initData, and afterwards only cleared and refilled in place,
     * never reassigned.
     */
    private List<ListItem> adapterItems = new ArrayList<>();
    private List<MyBorrowBean.DataBean> borrowBeans = new ArrayList<>();
    private RecyclerViewAdapter borrowAdapter;
    private BorrowTakeCodeBinder itemClickListener;
    /**
     * Makes the visibility-triggered load run once; it is cleared only when that load actually
     * starts.
     */
    private boolean needLoad = true;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, v);
        sflMyMessage.setOnRefreshListener(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("MyBorrowFragment", "]]]]]]]MyBorroPreFragment走了吗");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.debug("MyBorrowFragment", "=======setUserVisibleHint===isVisibleToUser===" + isVisibleToUser);
        // The visible hint can arrive before initData has created the presenter; then nothing
        // loads and needLoad stays true, so a later visible hint does the first load.
        if (isVisibleToUser && needLoad && listPresenter != null) {
            needLoad = false;
            listPresenter.loadData();
        }
    }

    /**
     * The presenter, adapter and BorrowTakeCodeBinder are created only on the first call and
     * reused on any later one, while the layout manager is set on every call. The same binder is
     * handed to the adapter and gets this fragment as its take-code listener, which routes
     * take-code taps to onTakeCodeClick.
     */
    @Override
    protected void initData() {
        if (listPresenter == null) {
            listPresenter = new AdvanceBorrowPresenterImpl(this);
        }
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvMyMessage.setLayoutManager(mLinearLayoutManager);

        if (borrowAdapter == null) {
            itemClickListener = new BorrowTakeCodeBinder();
            borrowAdapter = new RecyclerViewAdapter(adapterItems, R.layout.item_rl_my_borrow_book, context, itemClickListener);
            rlvMyMessage.setAdapter(borrowAdapter);
            borrowAdapter.setOnItemClickListener(this);
            itemClickListener.setListener(this);
        }
        borrowAdapter.notifyDataSetChanged();
    }

    /**
     * borrowBeans is replaced by the result, or emptied with a toast when the result is null or
     * empty, and then adapterItems is refilled from it. For example, a result of 3 beans gives 3
     * rows, and a later empty result removes every row and shows the toast.
     */
    @Override
    public void showBorrowList(List<MyBorrowBean.DataBean> borrowBeenTemp) {
        borrowBeans.clear();
        if (borrowBeenTemp != null && borrowBeenTemp.size() > 0) {
            borrowBeans.addAll(borrowBeenTemp);
        } else {
            ToastUtils.show(context, "您还没有可借阅的书");
        }

        adapterItems.clear();
        if (borrowBeans != null) {
            adapterItems.addAll(borrowBeans);
        }
        if (borrowAdapter != null) {
            borrowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideRefreshing() {
        // sflMyMessage is null once onDestroyView has reset the bindings, so a late callback
        // changes nothing.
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
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        if (listPresenter != null) {
            listPresenter.loadData();//刷新回调
        }
    }

    @Override
    public void onItemClick2(int position) {
        // adapterItems is filled only from borrowBeans, so every entry is a MyBorrowBean.DataBean
        // and the cast holds.
        MyBorrowBean.DataBean bookItem = (MyBorrowBean.DataBean) adapterItems.get(position);
        if (bookItem != null) {
            // State 2 is written on the bean that is still in the list. MyBorrowDetailFragment's
            // subscriber maps state 2 to the layout that shows the take code.
            bookItem.setBorrowed(2);
            EventBus.getDefault().post(bookItem);
        }
    }

    @Override
    public void onTakeCodeClick(int position) {
        //点击获取二维码的时候
        Intent intent = new Intent(context, MyZxUiActivity.class);
        // The tapped position is ignored: every tap sends position 1, while MyBorrowDetailFragment
        // sends 2 for its own take-code case.
        intent.putExtra("position", 1);
        context.startActivity(intent);
    }
}
