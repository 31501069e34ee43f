/*
 * Lists the books currently on loan in a pull-to-refresh list and lets the user turn one into a
 * purchase. The root view is inflated once and reused. The presenter, layout manager, adapter and
 * item binder are created on the first initData only. The presenter loads when the view was
 * freshly inflated or when the user pulls to refresh, and it replies through showBorrowList and
 * the refresh indicator calls. A row click posts the row's bean on the EventBus, and a buy click
 * opens the payment screen with the order id and sale price.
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
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.listener.BorrowBuyBinder;
import cn.quatabex.myboker.presenter.contract.BorrowingPresenter;
import cn.quatabex.myboker.presenter.BorrowingPresenterImpl;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.BorrowChangeBuyPayActivity;
import cn.quatabex.myboker.view.act.MyBorrowAndDetailActivity;
import cn.quatabex.myboker.view.fragment.contract.BorrowingView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyBorrowingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, BorrowBuyBinder.OnBuyClickListener, BorrowingView {


    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
    private RecyclerViewAdapter adapter;
    private BorrowingPresenter presenter;
    private List<ListItem> items = new ArrayList<>();
    private List<MyBorrowBean.DataBean> borrowBeans = new ArrayList<>();
    private BorrowBuyBinder itemListener;
    private View rootView;

    /**
     * True when createView inflated a new root and false when it reused the cached one. initData
     * loads only when it is true, so a reused view shows the kept list without a request.
     */
    private boolean firstCreate;
    private LinearLayoutManager layoutManager;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
            firstCreate = true;
        } else {
            firstCreate = false;
        }
        // The cached root can still hang on its previous parent. Detaching it lets the container
        // add it again without an error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.inject(this, rootView);
        // Set on every createView because ButterKnife has just rebound the field, possibly to the
        // same reused view.
        sflMyMessage.setOnRefreshListener(this);
        return rootView;
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new BorrowingPresenterImpl(this);
        }
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rlvMyMessage.setLayoutManager(layoutManager);
        }
        // The adapter and binder are made together, once. The binder gets this fragment as its
        // buy-click listener, while row clicks come through the adapter.
        if (adapter == null) {
            itemListener = new BorrowBuyBinder();
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_my_borrow_book, context, itemListener);
            rlvMyMessage.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            itemListener.setListener(this);
        }
        adapter.notifyDataSetChanged();
        if (firstCreate) {
            presenter.loadData();
        }

    }

    @Override
    public void showBorrowList(List<MyBorrowBean.DataBean> dataBeans) {
        borrowBeans.clear();
        if (dataBeans != null && dataBeans.size() > 0) {
            borrowBeans.addAll(dataBeans);
        } else {
            ToastUtils.show(context, "您还没有借阅中的书");
        }
        items.clear();
        if (borrowBeans != null) {
            items.addAll(borrowBeans);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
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
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.loadData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("MyBorrowFragment", "]]]]]]]MyBorrowingFragment走了吗");
    }

    @Override
    public void onItemClick2(int pos) {
        // pos indexes items directly. The bean is tagged with 1 before it is posted on the default
        // EventBus.
        MyBorrowBean.DataBean dataBean = (MyBorrowBean.DataBean) items.get(pos);
        if (dataBean != null) {
            dataBean.setBorrowed(1);
            EventBus.getDefault().post(dataBean);
        }

    }

    @Override
    public void onBuyClick(int pos) {
        // Passes the row's order id and sale price as order_id and pay_money to
        // BorrowChangeBuyPayActivity through the host's navigateTo. The host must be a
        // MyBorrowAndDetailActivity, or the cast fails.
        MyBorrowBean.DataBean dataBean = (MyBorrowBean.DataBean) items.get(pos);
        if (dataBean != null) {
            long orderID = dataBean.getOrderID();
            double salePrice = dataBean.getSalePrice();
            Bundle bundle = new Bundle();
            bundle.putLong("order_id", orderID);
            bundle.putDouble("pay_money", salePrice);
            ((MyBorrowAndDetailActivity) context).navigateTo(BorrowChangeBuyPayActivity.class, false, null, bundle);
        }

    }


}
