/*
 * Shows an event and its comments in one pull-to-refresh list. Each refresh starts two presenter
 * loads, the event detail and the comments. Each result lands in its own field, and showItems
 * rebuilds the list from both, event first, so whichever arrives first is shown and the other is
 * merged in when it comes. Back and join clicks route through onClick; loading shows as the
 * refresh spinner, and errors or empty results as toasts.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.ActivityDetailBean;
import cn.quatabex.myboker.bean.ActivityDetailResultBean;
import cn.quatabex.myboker.listener.ActivityDetailItemBinder;
import cn.quatabex.myboker.presenter.ActivityDetailPresenter;
import cn.quatabex.myboker.presenter.contract.ActivityDetailContract;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.ActivityDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情: the event (picture, name, date and its text with pictures) as the first row, its
 * comments below, and a button to join it. Reads the event's id from the "activity_id" extra.
 */
public class ActivityDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ActivityDetailView {
    ImageView ivActivityDetailBack;
    SwipeRefreshLayout srlActivityDetail;
    RecyclerView rlvActivityDetail;
    TextView tvActivityDetailJoin;

    private String activityId;
    private ActivityDetailContract presenter;
    /**
     * Backs the adapter: the event first, then its comments.
     */
    private List<ListItem> items = new ArrayList<>();
    private ActivityDetailBean detail;
    private List<ActivityDetailResultBean.DataBean> comments = new ArrayList<>();
    private RecyclerViewAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        ivActivityDetailBack = (ImageView) findViewById(R.id.iv_activity_detail_back);
        srlActivityDetail = (SwipeRefreshLayout) findViewById(R.id.srl_activity_detail);
        rlvActivityDetail = (RecyclerView) findViewById(R.id.rlv_activity_detail);
        tvActivityDetailJoin = (TextView) findViewById(R.id.tv_activity_detail_join);
        ivActivityDetailBack.setOnClickListener(new ActivityDetailBackClickListener(this));
        tvActivityDetailJoin.setOnClickListener(new ActivityDetailJoinClickListener(this));

        // Without extras, activityId stays null and is still passed to every presenter call.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            activityId = extras.getString("activity_id");
        }
        srlActivityDetail.setOnRefreshListener(this);
        rlvActivityDetail.setLayoutManager(new LinearLayoutManager(this));
        // The event row is an ActivityDetailItem (type one); comments are FootItems (type three).
        adapter = new RecyclerViewAdapter(items, R.layout.item_rl_quanzi_detail_body1,
                R.layout.item_rl_activity_detail_head, this, new ActivityDetailItemBinder());
        rlvActivityDetail.setAdapter(adapter);
        // Made after the adapter is set, so any result that reaches showItems finds the adapter in
        // place.
        presenter = new ActivityDetailPresenter(this);
        // The first load runs as a refresh without the swipe; the spinner shows only if the
        // presenter calls showLoading.
        onRefresh();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_detail_back:
                finish();
                break;
            case R.id.tv_activity_detail_join:
                // Joins with the id from the extras; what follows is up to the presenter.
                presenter.joinActivity(activityId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Both loads use the same id; their results come back separately to showActivityDetail and
        // showActivityDetailResult.
        presenter.loadActivityDetail(activityId);
        presenter.loadComments(activityId);
    }

    @Override
    public void showActivityDetail(ActivityDetailBean data) {
        // Kept so that a later comment load can rebuild the list with the event on top.
        detail = data;
        showItems();
    }

    @Override
    public void showActivityDetailResult(ActivityDetailResultBean dataBean) {
        // Replaces rather than appends, so a refresh doesn't duplicate comments; null data leaves
        // no comments.
        comments.clear();
        if (dataBean.getData() != null) {
            comments.addAll(dataBean.getData());
        }
        showItems();
    }

    private void showItems() {
        // Cleared and refilled in place, not replaced, since the adapter was given this list. The
        // event plus 3 comments gives 4 rows; with no event yet, just the 3 comments.
        items.clear();
        if (detail != null) {
            items.add(detail);
        }
        items.addAll(comments);
        // A full redraw, since the event row may appear or shift the comment rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The pull spinner doubles as the loading indicator.
        srlActivityDetail.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        srlActivityDetail.setRefreshing(false);
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(this, "网络连接异常");
    }

    @Override
    public void showEmpty() {
        ToastUtils.show(this, "没有找到该活动");
    }

    @Override
    public void showRetry() {
        ToastUtils.show(this, "评论加载失败，请下拉重试");
    }
}
