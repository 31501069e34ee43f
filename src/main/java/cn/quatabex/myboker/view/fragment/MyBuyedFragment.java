/*
 * Shows the user's purchased books in a pull-to-refresh list as the view side of a presenter.
 * initData creates the presenter and the adapter, then requests the list. The presenter replies
 * through showBuyList, which refills the adapter's backing list in place, and it drives the
 * spinner through showLoading and hideLoading. Tapping a row sets the bean's comment flag from its
 * order status and then posts the bean on the default EventBus.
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
import cn.quatabex.myboker.bean.MyBuyBean;
import cn.quatabex.myboker.listener.BuyItemBinder;
import cn.quatabex.myboker.presenter.MyBuyPresenter;
import cn.quatabex.myboker.presenter.contract.MyBuyContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.contract.MyBuyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyBuyedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, MyBuyView {

    @InjectView(R.id.rlv_my_buy)
    RecyclerView rlvMyBuy;
    @InjectView(R.id.sfl_my_buy)
    SwipeRefreshLayout sflMyBuy;

    private RecyclerViewAdapter adapter;
    /**
     * Backing list handed to the adapter; the shown code refills it in place and never replaces
     * it, because the adapter keeps this same reference.
     */
    private List<ListItem> items = new ArrayList<>();
    private MyBuyContract presenter;
    private List<MyBuyBean.DataBean> buyList = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_buy, container,false);
        ButterKnife.inject(this,view);
        sflMyBuy.setOnRefreshListener(this);
        return view;
    }

    @Override
    protected void initData() {

        // Created once and kept across later initData calls, so a rebuilt view reuses the same
        // presenter.
        if (presenter == null)
            presenter = new MyBuyPresenter(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvMyBuy.setLayoutManager(layoutManager);
        // Only the first call builds the adapter, attaches it and registers this fragment for
        // clicks.
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_my_buy_book, context, new BuyItemBinder());
            rlvMyBuy.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        adapter.notifyDataSetChanged();

        presenter.loadBuyList();
    }

    @Override
    public void showBuyList(List<MyBuyBean.DataBean> bookList) {
        // An empty or null result still clears the list and shows a toast, so stale rows do not
        // survive a refresh.
        buyList.clear();
        if (bookList != null && bookList.size() > 0) {
            buyList.addAll(bookList);
        } else {
            ToastUtils.show(context, "您还没有购买的书");
        }

        items.clear();
        items.addAll(buyList);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        if (sflMyBuy != null)
            sflMyBuy.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (sflMyBuy != null)
            sflMyBuy.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        if (presenter != null)
            presenter.loadBuyList();
    }

    @Override
    public void onItemClick2(int position) {
        // Every item placed in items comes from buyList, so this cast to the purchase bean holds.
        MyBuyBean.DataBean bean = (MyBuyBean.DataBean) items.get(position);
        if (bean != null) {
            int orderStatus = bean.getOrderStatus();
            LogUtil.debug("MyBuyFragment", "]]]]status" + orderStatus);
            switch (orderStatus) {
                // Status -1 has no statements and falls through, so -1, 1 and 2 all post the bean
                // with the comment flag cleared; any status outside -1, 1, 2 and 5 posts nothing.
                case -1:

                case 1:
                case 2:
                    bean.setBuyComment(false);
                    EventBus.getDefault().post(bean);
                    break;
                case 5:
                    // For status 5 the comment flag is set only when isComment is 0; for example
                    // isComment 0 gives true and isComment 1 gives false.
                    if (bean.getIsComment() == 0) {
                        bean.setBuyComment(true);
                    } else {
                        bean.setBuyComment(false);
                    }
                    EventBus.getDefault().post(bean);
                    break;
            }
        }
    }
}
