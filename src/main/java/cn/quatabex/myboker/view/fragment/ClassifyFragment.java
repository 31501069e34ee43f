/*
 * Shows book categories in a three-column grid and, on a tap, posts the chosen category as a
 * sticky event for another screen to pick up. initData creates a HomePresenter and asks for the
 * classify page, and the result arrives in showClassify, which fills the list the adapter renders.
 * Pull-to-refresh repeats the same request. Of the ClassifyView callbacks, only showClassify and
 * hideRefresh do anything here.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.CategoryItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.ClassifyListEventBusBean;
import cn.quatabex.myboker.bean.HomeClassifyResultBean;
import cn.quatabex.myboker.bean.HomeItemBodyBean;
import cn.quatabex.myboker.bean.HomeViewPageBean;
import cn.quatabex.myboker.bean.NearBokerBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.listener.ClassifyItemListener;
import cn.quatabex.myboker.presenter.HomePresenter;
import cn.quatabex.myboker.view.fragment.iview.ClassifyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, ClassifyView {
    @InjectView(R.id.rlv_classify)
    RecyclerView rlvClassify;
    @InjectView(R.id.sfl_classify)
    SwipeRefreshLayout sflClassify;
    private RecyclerViewAdapter adapter;
    /**
     * Built in initData when absent and kept across view recreation, so a returning view reuses
     * it.
     */
    private cn.quatabex.myboker.presenter.contract.ClassifyPresenterContract presenter;
    /**
     * The list the adapter renders, refilled by showClassify.
     */
    private List<ListItem> categoryItems = new ArrayList<>();
    private List<CategoryItem> categoryBeans = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_classify, container, false);
        ButterKnife.inject(this, inflate);
        return inflate;

    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new HomePresenter(this);

        }
        // The request starts before the adapter exists; if the result is quicker, categoryItems is
        // still filled and the adapter built next shows it.
        presenter.loadClassifyPage(9, 1);
        initRecyclerView();
    }

    private void initRecyclerView() {
        sflClassify.setOnRefreshListener(this);
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        rlvClassify.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(categoryItems, R.layout.item_home_recomend, context, new ClassifyItemListener());
            adapter.setOnItemClickListener(this);
            rlvClassify.setAdapter(adapter);

        }
        adapter.notifyDataSetChanged();
        if (presenter == null) {
            presenter = new HomePresenter(this);

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            // Same arguments as initData, so a refresh repeats the first request.
            presenter.loadClassifyPage(9, 1);
        }
    }

    /**
     * Left empty, like the callbacks below apart from hideRefresh and showClassify.
     */
    @Override
    public void showNearBoker(NearBokerBean nearBokerBean) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideRefresh() {
        // The view is null after ButterKnife.reset.
        if (sflClassify != null)
            sflClassify.setRefreshing(false);
    }

    @Override
    public void showViewPage(HomeViewPageBean dataBeen) {

    }

    @Override
    public void showItemBody(HomeItemBodyBean homeTitleBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showLoginInfo(PhoneLoginResultBean.DataBean dataBean) {

    }

    @Override
    public void onLocationFailed() {

    }

    @Override
    public void onLocated(double latitude, double longitude) {

    }

    @Override
    public void showClassify(HomeClassifyResultBean classifyResultBean) {
        // A null result leaves the grid unchanged, but a result with no data clears it.
        if (classifyResultBean != null) {
            List<HomeClassifyResultBean.DataBean> data = classifyResultBean.getData();
            categoryItems.clear();
            categoryBeans.clear();
            if (null != data && data.size() > 0) {
                // Only the first data entry's category list is shown; later entries are ignored.
                List<HomeClassifyResultBean.DataBean.CategoryListBean> categoryList = data.get(0).getCategoryList();
                if (categoryList != null) {
                    categoryBeans.addAll(categoryList);
                    categoryItems.addAll(categoryBeans);
                }
            }
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick2(int position) {
        // Positions map straight onto categoryItems because the grid holds only categories.
        HomeClassifyResultBean.DataBean.CategoryListBean listBean = (HomeClassifyResultBean.DataBean.CategoryListBean) categoryItems.get(position);
        if (listBean != null) {
            String category = listBean.getCategory();
            ClassifyListEventBusBean classifyListEventBusBean = new ClassifyListEventBusBean();
            classifyListEventBusBean.setBookCategry(category);
            classifyListEventBusBean.setClassifySelect(true);
            // Sticky, so a subscriber that registers after this tap still gets the last choice.
            EventBus.getDefault().postSticky(classifyListEventBusBean);

        }


    }


}
