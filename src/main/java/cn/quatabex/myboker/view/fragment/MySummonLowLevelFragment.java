/*
 * Shows a paged list of recruited lower-level members under a header holding their count, with
 * pull-to-refresh. On lazy load it sets up the title, the list and a scroll listener, creates the
 * presenter once and requests data. The presenter answers through showLoading, hideLoading and
 * showSummonLowLevelData. The loadingMore flag decides whether a result replaces the list or is
 * appended to it, and needFooter keeps the end-of-list footer to one per refresh.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.SummonFootItem;
import cn.quatabex.myboker.adapter.item.SummonListItem;
import cn.quatabex.myboker.bean.BodyTwoFootBean;
import cn.quatabex.myboker.bean.MySummonLowLevelResultBean;
import cn.quatabex.myboker.bean.SaveBookMoneyResultBean;
import cn.quatabex.myboker.presenter.SummonLowLevelPresenterImpl;
import cn.quatabex.myboker.presenter.interfaces.SummonLowLevelPresenter;
import cn.quatabex.myboker.utils.Logger;
import cn.quatabex.myboker.utils.ToastUtil;
import cn.quatabex.myboker.listener.SummonItemListener;
import cn.quatabex.myboker.view.fragment.iview.SummonLowLevelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的下级招募
 */

public class MySummonLowLevelFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SummonLowLevelView {

    /**
     * Set from each non-null result's getPageIndex; this file only stores and logs it.
     */
    int pageIndex;

    @InjectView(R.id.rlv_save_book_money)
    RecyclerView rlvSaveBookMoney;
    @InjectView(R.id.sfl_save_book_money)
    SwipeRefreshLayout sflSaveBookMoney;
    @InjectView(R.id.tv_save_book_money_all)
    TextView tvSaveBookMoneyAll;
    @InjectView(R.id.tv_save_money_cusstom_title)
    TextView tvSaveBookMoneyCustomTitle;
    @InjectView(R.id.ll_save_money_title)
    LinearLayout llSaveMoneyTitle;

    /**
     * Rows given to the adapter; each change made here is followed by a notify call on the
     * adapter.
     */
    private List<SummonListItem> items = new ArrayList<>();
    private RecyclerViewAdapter adapter;

    /**
     * Holds only the latest result's data before it is copied into items; it is cleared on every
     * non-null result.
     */
    List<MySummonLowLevelResultBean.DataBean> dataList = new ArrayList<>();

    /**
     * Total from the latest non-null result; it is written to the header only on the replace path.
     */
    private int total;
    private List<SummonFootItem> footers = new ArrayList<>();
    /**
     * Guards addFooter so at most one footer row is added until onRefresh sets this back to true.
     */
    private boolean needFooter = true;
    /**
     * True means a result is appended as a further page; false means it replaces the list.
     * onRefresh sets it to false.
     */
    boolean loadingMore = false;

    //控制层：
    SummonLowLevelPresenter presenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_save_book_money, container, false);
        // Must run before the next line, which uses an injected field.
        ButterKnife.inject(this, view);
        sflSaveBookMoney.setOnRefreshListener(this);
        return view;
    }

    @Override
    protected void onLazyLoad() {
        resetTitleViews();
        initRecyclerView();
        // The presenter is kept across repeated lazy loads. Title and adapter are set up before
        // the request so the callback has views and an adapter to update.
        if (presenter == null) {
            presenter = new SummonLowLevelPresenterImpl(this);
        }
        presenter.loadSummonLowLevelData( 20, 1);
    }

    /**
     * 重置标题
     */
    private void resetTitleViews() {
        // The title row stays hidden, and the count text stays empty until a result fills it.
        llSaveMoneyTitle.setVisibility(View.GONE);
        tvSaveBookMoneyCustomTitle.setText("招募数量：");
        tvSaveBookMoneyAll.setText("");
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvSaveBookMoney.setLayoutManager(linearLayoutManager);
        // Created once and reused, so later calls keep the same items list; the footer and row
        // layouts are chosen here.
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.item_rl_summon_low_level
                    , context, new SummonItemListener());
        }
        rlvSaveBookMoney.setAdapter(adapter);
        addScrollListener();
    }

    /**
     * 滚动监听(上拉加載更多)
     */
    private void addScrollListener() {
        rlvSaveBookMoney.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    /**
     * 添加足头
     */
    final void addFooter() {
        // needFooter is cleared first so further empty pages do not stack footers. For example,
        // with 20 rows shown the footer lands at index 20, and only that position is notified.
        if (needFooter) {
            needFooter = false;
            footers.clear();
            footers.add(new BodyTwoFootBean());
            items.addAll(footers);
            if (adapter != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.log("MySummonLowLevelFragment", "]]]]]]]");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the injected views are null, which is why showLoading, hideLoading and the
        // header update check for null.
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        // Does nothing until onLazyLoad has created the presenter. It switches to replace mode and
        // re-arms the footer before requesting again.
        if (presenter != null) {
            loadingMore = false;
            needFooter = true;
            presenter.loadSummonLowLevelData(10,1);
        }
    }


    @Override
    public void showSaveBookMoneyDetail(SaveBookMoneyResultBean.DataBean dataBean) {

    }

    @Override
    public void showLoading() {
        if (sflSaveBookMoney != null)
            sflSaveBookMoney.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (sflSaveBookMoney != null)
            sflSaveBookMoney.setRefreshing(false);
    }

    @Override
    public void showSummonLowLevelData(MySummonLowLevelResultBean summonLowLevelResult) {
        // Append path: the page's rows are added after the existing ones. For example, with 20
        // rows shown, a page of 10 brings items to 30. An empty or missing page adds the footer
        // instead. A null result changes nothing, and the header is not touched.
        if (loadingMore) {
            if (summonLowLevelResult != null) {
                total = summonLowLevelResult.getTotal();
                pageIndex = summonLowLevelResult.getPageIndex();
                Logger.log("MySummonLowLevelFragment", "=====initSummonLowLevelData=====" + pageIndex);
                List<MySummonLowLevelResultBean.DataBean> dataBeans = summonLowLevelResult.getData();
                dataList.clear();
                if (dataBeans != null && dataBeans.size() > 0) {
                    dataList.addAll(dataBeans);
                } else {
                    addFooter();
                }
                if (dataList != null && dataList.size() > 0) {
                    items.addAll(dataList);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // Replace path: items is rebuilt from this result alone. An empty page, or a null
            // result, leaves the list empty and shows a "no recruits yet" toast. After a null
            // result the header shows the total kept from the previous result.
            if (summonLowLevelResult != null) {
                total = summonLowLevelResult.getTotal();
                pageIndex = summonLowLevelResult.getPageIndex();
                Logger.log("MySummonLowLevelFragment", "=====initSummonLowLevelData=====" + pageIndex);
                List<MySummonLowLevelResultBean.DataBean> dataBeans = summonLowLevelResult.getData();
                dataList.clear();
                if (dataBeans != null && dataBeans.size() > 0) {
                    dataList.addAll(dataBeans);
                } else {
                    ToastUtil.show(context, "还没有招募哦！");
                }
                items.clear();
                items.addAll(dataList);
            } else {
                items.clear();
                ToastUtil.show(context, "还没有招募哦！");
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (tvSaveBookMoneyAll != null)
                tvSaveBookMoneyAll.setText("" + total);
        }
    }
}
