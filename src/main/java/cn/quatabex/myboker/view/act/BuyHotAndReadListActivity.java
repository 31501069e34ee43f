/*
 * Shows either the hot-buy list or the reading ranking in a three-column grid, chosen by the
 * buyhot_readlist extra (1 or 2). onCreate registers for EventBus and builds the views. initViews
 * then sets the title and asks the presenter for the matching list, and pull-to-refresh repeats
 * that request. The presenter answers through showLoading, hideLoading and showReadInfo, which
 * refills the shared items list behind the adapter. Tapping an entry opens the search result page
 * for its ISBN id, and any CloseActivityEventBus event finishes this screen.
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
import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.listener.ItemClickListener;
import cn.quatabex.myboker.presenter.BookListPresenter;
import cn.quatabex.myboker.presenter.contract.BookListContract;
import cn.quatabex.myboker.util.ActivityStack;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.BorrowBookReadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购书潮、阅读榜列表界面
 */
public class BuyHotAndReadListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , RecyclerViewAdapter.OnItemClickListener, BorrowBookReadView {
    @InjectView(R.id.iv_recomend_home_back)
    ImageView ivRecomendHomeBack;
    @InjectView(R.id.tv_recomend_home_title)
    TextView tvRecomendHomeTitle;
    @InjectView(R.id.rlv_recomend_home_detail)
    RecyclerView rlvRecomendHomeDetail;
    @InjectView(R.id.srl_recomend_home_detai)
    SwipeRefreshLayout srlRecomendHomeDetai;


    private BookListContract presenter;

    /**
     * This is the list the adapter renders. showReadInfo replaces its contents in place, so the
     * adapter keeps the same list object.
     */
    private List<ListItem> items = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    /**
     * Mirrors the last response and is copied into items.
     */
    private List<BorrowBookDetailReadListBean.DataBean> readListData = new ArrayList<>();

    /**
     * Stays 0 when the extra is missing. In that case neither switch loads anything and the title
     * stays as set in the layout.
     */
    private int listType;//列表类型 1.购书潮 2.阅读榜


    /**
     * 界面启动方法,初始化控件
     *
     * @param savedInstanceState null
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomend_home);
        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy, so the onEvent subscription lasts exactly
        // as long as the activity.
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // initData must run first, because the listType it reads picks the title and the load
        // below.
        initData();

        //下拉刷新监听
        srlRecomendHomeDetai.setOnRefreshListener(this);
        //三列网格布局，垂直方向
        final GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rlvRecomendHomeDetail.setLayoutManager(manager);

            if (adapter == null) {
                adapter = new RecyclerViewAdapter(items, R.layout.item_home_recomend, this, new ItemClickListener());
                adapter.setOnItemClickListener(this);
                rlvRecomendHomeDetail.setAdapter(adapter);
            }
        // items is still empty at this point; the content arrives later through showReadInfo.
        adapter.notifyDataSetChanged();

        if (presenter == null) {
            presenter = new BookListPresenter(this);
        }

        switch (listType) {
            case 1://  购书榜
                tvRecomendHomeTitle.setText("购书潮");
                presenter.loadHotBuyBooks();
                break;
            case 2://	阅读榜
                tvRecomendHomeTitle.setText("阅读榜");
                presenter.loadHotBooks();
                break;
        }
    }

    /**
     * 获取数据显示相应界面
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            listType = bundle.getInt("buyhot_readlist");
        }
        LogUtil.debug("BuyHotAndReadListActivity", "====mButHotOrReadList==" + listType);
    }

    /**
     * 按钮点击
     */
    @OnClick(R.id.iv_recomend_home_back)
    public void onClick() {
        finish();
    }

    /**
     * 当Activity销毁时，解除绑定
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void onItemClick2(int position) {//  推荐图 适配器中创建者
        // The cast to DataBean relies on showReadInfo filling items only from readListData.
        BorrowBookDetailReadListBean.DataBean dataBean = (BorrowBookDetailReadListBean.DataBean) items.get(position);
        if (dataBean != null) {
            //判断BookDetailActivity是否存在，存在进行关闭
            if (ActivityStack.isActive(BookDetailActivity.class)) {
                //对现有界面关闭 通知
                CloseActivityEventBus bus = new CloseActivityEventBus();
                // onEvent in this activity finishes on any close type, so this post reaches this
                // screen as well.
                int detailActivityCode = 7; //BookDetailActivity
                bus.setCloseType(detailActivityCode);
                EventBus.getDefault().post(bus);
            }
            Bundle bundle = new Bundle();
            // The int ISBN id is stored with putLong, so the receiver has to read it with getLong.
            int isbnid = dataBean.getISBNID();
            bundle.putBoolean("is_jump_near", true);
            bundle.putLong("is_jump_near_isbnid", isbnid);
            LogUtil.debug("BuyHotAndReadListActivity", "====mIsbnid==" + isbnid);

            navigateTo(SearchBookResultActivity.class, true, null, bundle);
        }
    }
    @Override
    public void onRefresh() {
        // Reloads the same list as initViews. For any other listType no request is made.
        if (presenter != null) {
            switch (listType) {
                case 1:
                    presenter.loadHotBuyBooks();
                    break;
                case 2:
                    presenter.loadHotBooks();
                    break;
            }
        }
    }

    /**
     * 隐藏刷新布局自带的进度条
     */
    @Override
    public void hideLoading() {
        // The null check covers callbacks that arrive after ButterKnife.reset has cleared the
        // field in onDestroy.
        if (srlRecomendHomeDetai != null) {//正在刷新false表示不刷新
            srlRecomendHomeDetai.setRefreshing(false);
        }
    }
    /**
     * 显示刷新布局自带的进度条
     */
    @Override
    public void showLoading() {
        if (srlRecomendHomeDetai != null) {//正在刷新true表示正在刷新
            srlRecomendHomeDetai.setRefreshing(true);
        }
    }


    /**
     * 阅读榜、购书榜列表返回
     * @param readListBean
     */
    @Override
    public void showReadInfo(BorrowBookDetailReadListBean readListBean) {
        if (readListBean != null) {
            List<BorrowBookDetailReadListBean.DataBean> data = readListBean.getData();
            // readListData is cleared before the data is checked, so an empty response also
            // empties the grid and shows the toast.
            readListData.clear();
            if (data != null && data.size() > 0) {
                readListData.addAll(data);
            } else {
                ToastUtils.show(this, "还没有数据");
            }
            items.clear();
            items.addAll(readListData);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null response leaves the current items on screen and only shows the toast.
            ToastUtils.show(this, "还没有数据");
        }
    }

    /**
     * 对应界面关闭通知
     *
     * @param bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus bus) {//对来自CloseActivityEventBus事件的处理
        // Runs on the main thread and finishes whatever close type the event carries.
        finish();
    }
}
