/*
 * Shows recommended books in a three-column grid with pull to refresh, and opens a book's detail
 * page on tap. Items arrive either as a sticky NearBokerBean event or through showRecommendBooks.
 * Both paths copy the data into books and then into recommendItems, the list the adapter was built
 * on, and then notify the adapter. A pull to refresh asks the presenter to reload recommendations
 * or to start locating, depending on useLocation. onLocationChanged sets that flag and
 * clearLocationFlag clears it; the other presenter view callbacks are empty.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.HomeClassifyResultBean;
import cn.quatabex.myboker.bean.HomeItemBodyBean;
import cn.quatabex.myboker.bean.HomeViewPageBean;
import cn.quatabex.myboker.bean.NearBokerBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.listener.NearBokerBinder;
import cn.quatabex.myboker.presenter.HomePresenter;
import cn.quatabex.myboker.presenter.contract.ClassifyPresenterContract;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.views.ClassifyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecomendHomeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, ClassifyView {

    @InjectView(R.id.iv_recomend_home_back)
    ImageView ivRecomendHomeBack;
    @InjectView(R.id.tv_recomend_home_title)
    TextView tvRecomendHomeTitle;
    @InjectView(R.id.rlv_recomend_home_detail)
    RecyclerView rlvRecomendHomeDetail;
    @InjectView(R.id.srl_recomend_home_detai)
    SwipeRefreshLayout srlRecomendHomeDetai;
    /**
     * This is the same list instance handed to the adapter, so it is cleared and refilled in
     * place. Assigning a new list would leave the adapter showing the old items.
     */
    private List<ListItem> recommendItems = new ArrayList<ListItem>();
    private List<NearBokerBean.DataBean> books = new ArrayList<>();
    private ClassifyPresenterContract presenter;
    private RecyclerViewAdapter adapter;
    /**
     * Stays false until onLocationChanged reports a position, and decides whether a refresh
     * reloads directly or first starts locating.
     */
    private boolean useLocation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomend_home);
        ButterKnife.inject(this);
        // With a sticky subscriber, EventBus can deliver an already-posted NearBokerBean during
        // register, before initViews builds the adapter. onEvent then only fills the lists, and
        // the adapter created next picks them up.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        srlRecomendHomeDetai.setOnRefreshListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rlvRecomendHomeDetail.setLayoutManager(manager);
        // The null checks stop repeated calls from creating a second adapter or presenter.
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(recommendItems, R.layout.item_home_recomend, this, new NearBokerBinder());
            adapter.setOnItemClickListener(this);
            rlvRecomendHomeDetail.setAdapter(adapter);
        }
        // Shows any items already filled in by a sticky event delivered during registration.
        adapter.notifyDataSetChanged();
        if (presenter == null) {
            presenter = new HomePresenter(this);
        }
    }

    @OnClick(R.id.iv_recomend_home_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    /**
     * sticky receives the last posted NearBokerBean even if it was posted before this activity
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NearBokerBean bean) {
        if (bean != null) {
            List<NearBokerBean.DataBean> data = bean.getData();
            // A null or empty data list leaves the current items unchanged, and only a null bean
            // shows the "no recommended books yet" toast.
            if (data != null && data.size() > 0) {
                books.clear();
                books.addAll(data);
                recommendItems.clear();
                recommendItems.addAll(books);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.show(this, "还没有推荐书目哦");
        }
    }

    @Override
    public void showClassify(HomeClassifyResultBean bean) {

    }

    @Override
    public void showBanner(HomeViewPageBean bean) {

    }

    @Override
    public void showItemBody(HomeItemBodyBean bean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUser(PhoneLoginResultBean.DataBean bean) {

    }

    @Override
    public void onItemClick2(int position) {
        // The cast holds because both fill paths add only NearBokerBean.DataBean entries to
        // recommendItems, and position must lie within that list.
        NearBokerBean.DataBean dataBean = (NearBokerBean.DataBean) recommendItems.get(position);
        if (dataBean != null) {
            long memberBookID = dataBean.getMemberBookID();
            Bundle bundle = new Bundle();
            bundle.putLong("memberBookID", memberBookID);
            bundle.putBoolean("is_pre_type", true);
            bundle.putBoolean("is_jump_near", true);
            navigateTo(BookDetailActivity.class, false, null, bundle);
        }
    }

    @Override
    public void onRefresh() {
        // The presenter is created in initViews, so a refresh before that does nothing.
        if (presenter != null) {
            // once a location is known, reload by it; otherwise start locating first
            if (useLocation) {
                presenter.retryRecommend();
            } else {
                presenter.startLocation();
            }
        }
    }

    @Override
    public void showRecommendBooks(NearBokerBean bean) {
        // Unlike onEvent, a non-null but empty list here clears the grid.
        if (bean != null && bean.getData() != null) {
            books.clear();
            books.addAll(bean.getData());
            recommendItems.clear();
            recommendItems.addAll(books);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }else {
            ToastUtils.show(this, "还没有推荐书目哦");
        }
    }

    @Override
    public void hideRefresh() {
        // Guards against a callback arriving after ButterKnife.reset has nulled the view in
        // onDestroy.
        if (srlRecomendHomeDetai != null) {
            srlRecomendHomeDetai.setRefreshing(false);
        }
    }

    @Override
    public void clearLocationFlag() {
        useLocation = false;
    }

    @Override
    public void onLocationChanged(double latitude, double longitude) {
        // Setting the flag before retrying makes later pulls reload directly instead of locating
        // again.
        useLocation = true;
        if (presenter != null) {
            presenter.retryRecommend();
        }
    }
}
