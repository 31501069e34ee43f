/*
 * Lists one book's comments in a vertical list with pull-to-refresh and paged loading. onCreate
 * binds views, then initViews reads memberBookID, builds the single adapter over items and asks
 * the presenter for the first page with arguments 0 and 6. The presenter answers through
 * showComment, which replaces items on a refresh and appends on a load-more, as chosen by
 * isLoadingMore; this class only ever sets that flag to false. A BookDetailCommentScrollListener
 * built with this activity is attached to the list, and showLoading and hideLoading toggle the
 * refresh spinner.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BodyTwoFootBean;
import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;
import cn.quatabex.myboker.listener.CommentBinder;
import cn.quatabex.myboker.presenter.BookCommentPresenter;
import cn.quatabex.myboker.presenter.contract.BookDetailPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.BorrowBookCommentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍详情的评论页面
 */
public class BookDetailCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BorrowBookCommentView {
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
    /**
     * Stays 0 when the intent has no extras; sent with every loadComments call.
     */
    long memberBookId;
    BookDetailPresenter presenter;
    private List<ListItem> items = new ArrayList<>();//用于接收所有需要展示的子条目
    /**
     * Taken from each response rather than counted here.
     */
    int pageIndex;//评论的当前页
    List<BorrowBookDetailCommentBean.DataBean> pageData = new ArrayList<>();//此次返回的这一页的所有数据
    private RecyclerViewAdapter adapter;
    private List<FootItem> footerItems = new ArrayList<>();
    /**
     * True until addFooterOnce runs, so at most one footer row is appended per refresh cycle;
     * onRefresh sets it back.
     */
    private boolean footerPending = true;
    boolean isLoadingMore = false;//默认此次不是加载更多
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail_comment);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvCustomalTitle.setText("书籍评论");
        readMemberBookId();//获得书籍id

        initRecyclerView();
        sflMyMessage.setOnRefreshListener(this);
        if (presenter == null) {
            presenter = new BookCommentPresenter(this);
        }
        // Same arguments as onRefresh, so the first load and a pull-to-refresh request the same
        // page.
        presenter.loadComments(memberBookId, 0, 6);
    }

    private void initRecyclerView() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rlvMyMessage.setLayoutManager(layoutManager);
        }
        if (adapter == null) {
            // Two layouts are passed, one for the footer row and one for comment rows, plus a
            // CommentBinder to fill them.
            adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.item_rl_book_case_detail_comment, this, new CommentBinder());
            rlvMyMessage.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        //添加滑动监听事件
        setScrollListener();
    }

    /**
     * 添加滑动监听事件 ，加载更多评论
     */
    private void setScrollListener() {
        rlvMyMessage.addOnScrollListener(new BookDetailCommentScrollListener(this));
    }

    /**
     * 添加底部加载更多的样式
     */
    final void addFooterOnce() {
        if (footerPending) {
            footerPending = false;
            footerItems.clear();
            footerItems.add(new BodyTwoFootBean());
            items.addAll(footerItems);
            if (adapter != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
    }

    private void readMemberBookId() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberBookId = bundle.getLong("memberBookID");
        }
        LogUtil.debug("BookDetailCommentActivity", "=====mMemberBooId==" + memberBookId);
    }


    @OnClick(R.id.iv_bookcase_detail_back)
    public void onClick() {
      finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        // Clearing isLoadingMore makes the response replace the list, and resetting footerPending
        // allows a new footer after a later empty page.
        if (presenter != null) {
            isLoadingMore = false;
            footerPending = true;
            presenter.loadComments(memberBookId, 0, 6);
        }
    }

    @Override
    public void showComment(BorrowBookDetailCommentBean commentBean) {
        if (isLoadingMore) {
            if (commentBean != null) {
                pageIndex = commentBean.getPageIndex();
                LogUtil.debug("BookDetailCommentActivity", "=====当前页码mPageIndex===" + pageIndex);
                List<BorrowBookDetailCommentBean.DataBean> data = commentBean.getData();
                pageData.clear();
                if (data != null && data.size() > 0) {
                    pageData.addAll(data);
                } else {
                    // Added before items.addAll, which adds nothing here since pageData is empty,
                    // so the footer stays the last row.
                    addFooterOnce();
                }
                items.addAll(pageData);
            }
        } else {
            //下拉刷新，清空数据
            if (commentBean != null) {
                pageIndex = commentBean.getPageIndex();
                LogUtil.debug("BookDetailCommentActivity", "=====当前页码mPageIndex===" + pageIndex);
                pageData.clear();
                List<BorrowBookDetailCommentBean.DataBean> data = commentBean.getData();
                if (data != null && data.size() > 0) {
                    pageData.addAll(data);
                } else {
                    ToastUtils.show(this, "还没有书籍评论");
                }
                // Clearing first drops every earlier row, including any footer.
                items.clear();
                items.addAll(pageData);
            } else {
                //下拉刷新 无数据清空所有
                items.clear();
                ToastUtils.show(this, "还没有书籍评论");
            }
        }

        // All changes are reported with notifyDataSetChanged, so appended and replaced pages
        // redraw alike.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        LogUtil.info("BookDetailCommentActivity", "====mMQuanziAdapter==" + items.size());
    }

    @Override
    public void showLoading() {
        // sflMyMessage is null after ButterKnife.reset in onDestroy, so a late presenter call does
        // nothing.
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        // Same guard as showLoading for calls that arrive after onDestroy.
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(false);
        }
    }
}
