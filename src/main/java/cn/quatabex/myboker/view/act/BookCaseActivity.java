/*
 * Shows a book case as a vertical list of floors loaded by a presenter, and routes taps to the
 * floor screen or the book detail screen. onCreate inflates the layout, binds views and registers
 * on the default EventBus, then initData reads the intent's result_string and asks the presenter
 * to load it. The presenter answers through the BookCaseView callbacks: showBookCases fills
 * bookCaseList and, on first use, builds one adapter with a BookCaseFloorBinder whose listener is
 * this activity, so floor and book taps come back to onFloorClick and onBookClick. A
 * CloseActivityEventBus event, showEmpty or showLoading finishes the screen.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookCaseResultBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.listener.BookCaseFloorBinder;
import cn.quatabex.myboker.presenter.BookCasePresenterImpl;
import cn.quatabex.myboker.presenter.contract.BookCasePresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.BookCaseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookCaseActivity extends BaseActivity implements BookCaseFloorBinder.OnFloorListener, BookCaseView {
    @InjectView(R.id.iv_zx_myboker_back)
    ImageView ivZxMybokerBack;
    @InjectView(R.id.tv_zx_myboker_pre)
    TextView tvZxMybokerPre;
    @InjectView(R.id.rlv_book_case)
    RecyclerView rlBookcase;
    @InjectView(R.id.iv_boker_advert)
    ImageView ivBokerAdvert;
    /**
     * Raw result_string extra, handed unchanged to the presenter.
     */
    private String resultString;
    private BookCasePresenter presenter;
    /**
     * Backing list shared with the adapter, so it is refilled in place and never reassigned.
     */
    private List<ListItem> bookCaseList = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    private BookCaseFloorBinder floorBinder;
    /**
     * Buffer posted as a sticky event to the floor screen; cleared and refilled on each floor tap.
     */
    private List<ListItem> floorBooks = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_case);
        ButterKnife.inject(this);
        // Lets onEvent receive CloseActivityEventBus; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * The layout manager is attached before loadBookCase, whose answer in showBookCases sets the
     * adapter on the same list.
     */
    private void initData() {
        resultString = readResultString();
        if (presenter == null) {
            presenter = new BookCasePresenterImpl(this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlBookcase.setLayoutManager(linearLayoutManager);
        presenter.loadBookCase(resultString);
    }

    private String readResultString() {
        Bundle extras = getIntent().getExtras();
        // getExtras is null when the intent carries no extras, so this screen must be started with
        // a result_string extra.
        String string = extras.getString("result_string");
        LogUtil.debug("bookCaseId", "]]]]]" + string);
        return string;
    }


    @OnClick({R.id.iv_zx_myboker_back, R.id.tv_zx_myboker_pre, R.id.iv_boker_advert})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Dispatch is by view id; only the three bound ids reach this method.
        switch (view.getId()) {
            case R.id.iv_zx_myboker_back://返回
                finish();
                break;
            case R.id.tv_zx_myboker_pre://借阅说明
                navigateTo(BorrowActivity.class, true, null, null);
                break;
            case R.id.iv_boker_advert://广告位
                ToastUtils.show(this, "点击了广告");
                break;
        }
    }

    /**
     * The adapter is created only on the first call and keeps bookCaseList, so later calls replace
     * its contents in place and notify. If the first call brings 3 floors and a later one 5, the
     * same list ends with 5 entries and every row is redrawn.
     */
    @Override
    public void showBookCases(List<BookCaseResultBean.DataBean> bookCasebeanList) {
        bookCaseList.clear();
        // Compiles because DataBean is a ListItem; onBookClick and onFloorClick cast the entries
        // back to DataBean.
        bookCaseList.addAll(bookCasebeanList);
        LogUtil.debug("itemFirstTypes", "]]]]" + bookCaseList.size());
        if (adapter == null) {
            LogUtil.debug("mRecyclerViewAdapterSecond", "]]]]1");
            floorBinder = new BookCaseFloorBinder();
            adapter = new RecyclerViewAdapter(bookCaseList, R.layout.item_rl_book_case, this, floorBinder);
            rlBookcase.setAdapter(adapter);
            // Set right after the adapter is attached, so the binder has its listener before rows
            // can be tapped.
            floorBinder.setListener(this);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBookCaseDetail(List<ListItem> bookCaseList) {

    }

    @Override
    public void showBookCaseAdded(List<ListItem> bookCaseList) {

    }

    @Override
    public void showBookCaseRemoved(List<ListItem> bookCaseList) {

    }

    @Override
    public void showBookCaseUpdated(List<ListItem> bookCaseList) {

    }

    /**
     * position indexes bookList and must be inside its range. is_jump_near is always false from
     * this screen, while the floor screen sends its is_pre_type value.
     */
    private void openBookDetail(int position, List<BookCaseResultBean.DataBean.BookListBean> bookList) {
        BookCaseResultBean.DataBean.BookListBean bookListBean = bookList.get(position);
        long memberBookId = bookListBean.getMemberBookID();
        LogUtil.debug("memberBookID", "]]]]]]" + memberBookId);
        Bundle bundle = new Bundle();
        bundle.putLong("memberBookID", memberBookId);
        bundle.putBoolean("is_jump_near", false);
        navigateTo(BookDetailActivity.class, false, null, bundle);
    }

    /**
     * Clears any progress, posts a JumpLoginAndRegistFragmentBean with jump type 0 for the
     * login/register fragment, then closes this screen.
     */
    @Override
    public void showLoading() {
        hideLoading2();
        //发送事件给登录/注册片段，责令其显示
        JumpLoginAndRegistFragmentBean eventBus = new JumpLoginAndRegistFragmentBean();
        eventBus.setJumpType(0);
        EventBus.getDefault().post(eventBus);
        finish();
    }

    @Override
    public void closeLoadingDialog() {
        hideLoading2();

    }

    @Override
    public void showEmpty() {
        // An empty result closes the screen rather than showing an empty list.
        finish();
    }

    /**
     * Progress is started only here. Both closeLoadingDialog and showLoading clear it.
     */
    @Override
    public void openLoadingDialog() {
        showLoading("正在努力加载中");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.reset below nulls the bound view fields through the injector.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus eventBus) {
        LogUtil.debug("closeActivityEventBus", "]]]BookDetailActivity关闭");
        // Each non-null event finishes this screen, whatever its close type.
        if (eventBus != null) {
            int closeType = eventBus.getCloseType();
            finish();
        }
    }

    /**
     * itemFirstType is the floor index into bookCaseList and bookposition the book index on that
     * floor; a call with (2, 1) opens the third book on the second floor.
     */
    @Override
    public void onBookClick(int bookposition, int itemFirstType) {
        BookCaseResultBean.DataBean dataBean = (BookCaseResultBean.DataBean) bookCaseList.get(itemFirstType);
        openBookDetail(bookposition, dataBean.getBookList());
    }

    /**
     * 查看某层书籍列表
     */
    @Override
    public void onFloorClick(int position) {
        BookCaseResultBean.DataBean dataBean = (BookCaseResultBean.DataBean) bookCaseList.get(position);
        floorBooks.clear();
        // A null entry skips both the post and the navigation.
        if (dataBean != null) {
            List<BookCaseResultBean.DataBean.BookListBean> bookList = dataBean.getBookList();
            if (bookList != null) {
                floorBooks.addAll(bookList);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("floor", position);
            bundle.putBoolean("is_pre_type", false);
            //将这一层展示的书籍列表传给BookCaseFloorActivity,注册后的粘性事件即使还没有创建它也会为它接收到
            EventBus.getDefault().postSticky(floorBooks);
            navigateTo(BookCaseFloorActivity.class, false, null, bundle);
        }
    }
}
