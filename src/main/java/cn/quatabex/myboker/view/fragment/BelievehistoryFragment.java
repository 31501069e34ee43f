/*
 * Shows a vertical list inside a pull-to-refresh layout and asks a presenter to load its data.
 * createView inflates the layout, binds the views and registers the fragment as the refresh
 * listener. initData builds the presenter and the adapter on first use and then calls loadNews. A
 * pull calls loadNews again. showLoading and hideLoading turn the refresh spinner on and off; they
 * skip the call once onDestroyView has reset the bound views.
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
import cn.quatabex.myboker.bean.MyMessageResultBean;
import cn.quatabex.myboker.listener.BelieveHistoryBinder;
import cn.quatabex.myboker.presenter.NewsPresenterImpl;
import cn.quatabex.myboker.presenter.contract.MyMessageContract;
import cn.quatabex.myboker.view.fragment.iview.MyMessageView;

import java.util.ArrayList;
import java.util.List;

public class BelievehistoryFragment extends BaseFragment implements  SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, MyMessageView {


    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
    private RecyclerViewAdapter adapter;
    private int pageIndex;
    private List<ListItem> items = new ArrayList<>();
    private List<MyMessageResultBean.DataBean> messages = new ArrayList<>();
    private MyMessageContract presenter;

    /**
     * Stays -1 until an item is clicked; onItemClick2 then stores the clicked position.
     */
    private int selectedPosition = -1;//选中项

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, view);
        sflMyMessage.setOnRefreshListener(this);
        return view;
    }

    @Override
    protected void initData() {
        // The presenter and the adapter are each built only on the first initData, so later calls
        // reuse them. The layout manager, however, is created and set again on every call.
        if (presenter == null) {
            presenter = new NewsPresenterImpl(this);

        }

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvMyMessage.setLayoutManager(manager);

        if (adapter == null) {
            // The adapter is built over the items list, with the history row layout and a
            // BelieveHistoryBinder for filling rows.
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_believe_history, context, new BelieveHistoryBinder());
            rlvMyMessage.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        adapter.notifyDataSetChanged();

        presenter.loadNews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views, which is why the loading callbacks check sflMyMessage for
        // null.
        ButterKnife.reset(this);
    }


    @Override
    public void onEmpty() {

    }

    @Override
    public void showLoading() {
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
        // The presenter is null until initData has run, so a pull before that does nothing.
        if (presenter != null) {
            presenter.loadNews();
        }
    }

    @Override
    public void onItemClick2(int position) {
        // position is an index into items, so it must be in the range 0 to items.size() - 1.
        this.selectedPosition = position;
        MyMessageResultBean.DataBean dataBean = (MyMessageResultBean.DataBean) items.get(position);

    }
}
