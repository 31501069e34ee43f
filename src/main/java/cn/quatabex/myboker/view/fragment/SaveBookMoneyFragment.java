/*
 * Lists the orders the user has paid book money for and shows their total, with pull-to-refresh.
 * initData builds the presenter and adapter once and asks the presenter to load. onRefresh asks
 * again. The presenter answers through onMoneyLoaded and turns the spinner on and off through
 * showRefreshing and hideRefreshing. The adapter holds bookItems itself, so the list is refilled
 * in place and then notified, never replaced.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.SaveBookMoneyResultBean;
import cn.quatabex.myboker.listener.SaveBookMoneyBinder;
import cn.quatabex.myboker.presenter.SaveBookMoneyPresenter;
import cn.quatabex.myboker.presenter.contract.SaveBookMoneyContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.callback.SaveBookMoneyView;

import java.util.ArrayList;
import java.util.List;

public class SaveBookMoneyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,SaveBookMoneyView{
    private SaveBookMoneyContract presenter;
    private RecyclerViewAdapter adapter;
    /**
     * This list object is handed to the adapter, so it must be changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<ListItem> bookItems = new ArrayList<>();
    /**
     * Keeps the previous total when a response carries no data; starts at 0.0.
     */
    private double amount;
    private List<SaveBookMoneyResultBean.DataBean.OrderListBean> orderList = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_save_book_money, container, false);
        ButterKnife.inject(this, inflate);
        // Set here because the layout exists only once the view is inflated and bound.
        sflSaveBookMoney.setOnRefreshListener(this);
        return inflate;
    }

    @Override
    protected void initData() {
        if(presenter == null){
            presenter = new SaveBookMoneyPresenter(this);
        }
        // A new layout manager is set on every initData, because a newly inflated RecyclerView has
        // none.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvSaveBookMoney.setLayoutManager(layoutManager);

        if(adapter == null){
            // Built once, with bookItems as its data and item_rl_save_book_money as the row
            // layout.
            adapter = new RecyclerViewAdapter(bookItems,R.layout.item_rl_save_book_money,context,new SaveBookMoneyBinder());
            rlvSaveBookMoney.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        presenter.loadSaveBookMoney();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("SaveBookMoneyFragment", "]]]]]]]MyBorrowedFragment走了吗");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    @Override
    public void onRefresh() {
        if(presenter != null){
            presenter.loadSaveBookMoney();
        }
    }

    @Override
    public void onMoneyLoaded(SaveBookMoneyResultBean.DataBean data) {
        // Cleared before the null check, so a null data or a null order list empties the screen
        // instead of keeping old rows.
        orderList.clear();
        if(data !=null){
            amount = data.getAmount();
            List<SaveBookMoneyResultBean.DataBean.OrderListBean> orderListBeen = data.getOrderList();
            if(orderListBeen !=null){
                orderList.addAll(orderListBeen);
            }
        }

        bookItems.clear();
        // Adding order beans to a ListItem list compiles only because OrderListBean is a ListItem.
        bookItems.addAll(orderList);
        // The null checks let a response that arrives after ButterKnife.reset skip the views.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (tvSaveBookMoneyAll != null) {
            // Example: an amount of 25.5 shows as "25.5 元"; before any data arrives it shows "0.0
            // 元".
            tvSaveBookMoneyAll.setText(amount + " 元");
        }
    }

    @Override
    public void showRefreshing() {
        // Guarded because the presenter may call this after the view fields were nulled.
        if(sflSaveBookMoney!=null){
            sflSaveBookMoney.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if(sflSaveBookMoney!=null){
            sflSaveBookMoney.setRefreshing(false);
        }
    }

    @InjectView(R.id.rlv_save_book_money)
    RecyclerView rlvSaveBookMoney;
    @InjectView(R.id.sfl_save_book_money)
    SwipeRefreshLayout sflSaveBookMoney;
    @InjectView(R.id.tv_save_book_money_all)
    TextView tvSaveBookMoneyAll;
}
