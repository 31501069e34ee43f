/*
 * Shows the books of one category, with a keyword search box and pull-to-refresh. A sticky event
 * supplies the category and asks the presenter to start locating. When onLocationChanged reports
 * coordinates, the fragment refreshes, reading the keyword and asking the presenter for the list,
 * and the view callbacks showBooks, showLoading and hideLoading render the results. Search icon
 * clicks, the keyboard search action and pull-down all go through onRefresh, which restarts
 * location instead of searching until a location has arrived. Buy, borrow and item clicks read the
 * book at the clicked position and open another activity through the hosting HomeClassifyActivity.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BodyTwoFootBean;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.bean.ClassifyListEventBusBean;
import cn.quatabex.myboker.listener.BookLibraryBinder;
import cn.quatabex.myboker.presenter.ClassifyListPresenter;
import cn.quatabex.myboker.presenter.contract.BookLibraryPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.BookProductionDetailActivity;
import cn.quatabex.myboker.view.act.HomeClassifyActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;
import cn.quatabex.myboker.view.act.ReceiveGoodsTypeActivity;
import cn.quatabex.myboker.view.fragment.contract.ClassifyListView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类列表fragment
 */
public class ClassifyListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener,
        RecyclerViewAdapter.OnItemClickListener, BookLibraryBinder.OnBookActionListener, ClassifyListView {

    // 声明属性
    BookLibraryPresenter presenter;

    /**
     * Category from the latest ClassifyListEventBusBean; it is passed unchanged to every list
     * request.
     */
    String bookCategory;
    // 获取字段
    private RecyclerViewAdapter adapter;
    /**
     * Passed to the adapter as its binder and given this fragment as listener, so buy and borrow
     * taps on a row reach onBuyClick and onBorrowClick.
     */
    private BookLibraryBinder locationHelper;

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by an
     * adapter notify call before the RecyclerView shows it.
     */
    private List<ListItem> items = new ArrayList<>();
    private List<FootItem> footers = new ArrayList<>();
    /**
     * Holds only the most recently received page before it is copied into items.
     */
    List<ActivityDetailItem> books = new ArrayList<>();

    @InjectView(R.id.rlv_classify)
    RecyclerView rlvClassify;
    @InjectView(R.id.sfl_classify)
    SwipeRefreshLayout sflClassify;
    @InjectView(R.id.ll_search_custom)
    LinearLayout llSearchCustom;
    @InjectView(R.id.tv_bookname_search_result)
    ContainsEmojiEditText tvBooknameSearchResult;
    @InjectView(R.id.iv_bookname_search_result)
    ImageView ivBooknameSearchResult;
    /**
     * True until a footer has been appended; onRefresh sets it back, so each refresh cycle adds at
     * most one footer.
     */
    private boolean footerPending = true;
    /**
     * Count of pages shown: reset to 1 by a non-empty fresh load and raised by one for each
     * non-empty appended page, e.g. a fresh load followed by two appends gives 3.
     */
    int pageIndex;
    String searchKeyword;
    /**
     * Set by onLocationChanged and cleared by clearLocation; decides whether onRefresh searches or
     * first restarts location.
     */
    private boolean useLocation;
    double latitude;
    double longitude;

    /**
     * When true, showBooks appends the result to items instead of replacing them; onRefresh sets
     * it back to false.
     */
    boolean loadingMore = false;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

        View v = LayoutInflater.from(context).inflate(R.layout.fragment_classify, container, false);
        // 初始化注解框架
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    protected void initData() {


        // Created only once per fragment instance; later initData calls reuse the existing
        // presenter.
        if (presenter == null) {
            presenter = new ClassifyListPresenter(this);
        }

        // 动态显示出搜索框
        llSearchCustom.setVisibility(View.VISIBLE);

        // 初始化控件
        initViews();

        // 注册 EventBus
        EventBus.getDefault().register(this);
    }


    private void initViews() {

        // 设置搜索框监听
        tvBooknameSearchResult.setOnEditorActionListener(this);

        // 设置下拉监听
        sflClassify.setOnRefreshListener(this);
        // 准备adapter
        // 1 . 设置LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlvClassify.setLayoutManager(layoutManager);

        // 2 . adapter
        if (adapter == null) {
            locationHelper = new BookLibraryBinder();
            adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.rl_item_boker_library, context, locationHelper);
            rlvClassify.setAdapter(adapter);

            // 设置点击
            adapter.setOnItemClickListener(this);


            locationHelper.setListener(this);
        }
        adapter.notifyDataSetChanged();

        // 3添加监听
        setupScrollListener();

    }


    private void setupScrollListener() {
        rlvClassify.addOnScrollListener(new ClassifyScrollListener(this));
    }

    /**
     * Appends one BodyTwoFootBean after the current items, at most once until onRefresh resets
     * footerPending. Example: with 16 items the footer lands at index 16, the size becomes 17 and
     * only position 16 is notified.
     */
    final void addFooter() {
        if (footerPending) {
            footerPending = false;
            footers.clear();
            footers.add(new BodyTwoFootBean());
            items.addAll(footers);
            if (adapter != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
    }


    /**
     * 取消注册
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 移除粘性事件并取消注册 EventBus
        EventBus.getDefault().removeAllStickyEvents();
        // Undoes the registration made in initData; the sticky events were removed just before, so
        // a later registration does not receive the old category event again.
        EventBus.getDefault().unregister(this);
        // 取消注入
        ButterKnife.reset(this);
    }


    /**
     * fragment刷新
     */
    @Override
    public void onRefresh() {
        // Does nothing before initData has created the presenter. Resets the paging flags so the
        // next showBooks replaces the list and a footer may be added again; with a known location
        // it searches, otherwise it restarts location through loadCategoryBooks.
        if (presenter != null) {
            loadingMore = false;
            footerPending = true;
            if (useLocation) {
                searchBooks();
            } else {
                loadCategoryBooks();
            }
        }
    }


    /**
     * 展示图书
     *
     * @param bean
     */
    @Override
    public void showBooks(BookLibraryBean bean) {
        List<BookLibraryBean.DataBean> beanData = bean.getData();

        // 清空数据，添加传递过来的数据
        if (loadingMore) {
            // Append branch: books is cleared so only the new page is copied onto the end of
            // items.
            books.clear();

            if (beanData != null && beanData.size() > 0) {
                // Only a non-empty page advances the counter; an empty one ends paging with the
                // footer instead.
                pageIndex += 1;
                LogUtil.debug("mPageIndex", "====mPageIndex===" + pageIndex);

                books.addAll(beanData);
                items.addAll(books);
            } else {
                // 脚布局
                addFooter();
            }
        } else {
            // Fresh load: a non-empty result replaces every item, any footer included, and resets
            // the page count.
            if (beanData != null && beanData.size() > 0) {
                pageIndex = 1;// 重置
                LogUtil.debug("mPageIndex", "====mPageIndex===" + pageIndex);

                books.clear();
                // 数据
                books.addAll(beanData);
                items.clear();
                items.addAll(books);


            } else {
                // 不显示
                items.clear();
                // An empty fresh result leaves the list empty and tells the user nothing was
                // found.
                ToastUtils.show(MybokerApplication.context, "未找到相关信息");
            }
        }


        // The whole list is redrawn in every branch, even after addFooter has sent its own insert
        // notification.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Views are nulled by ButterKnife.reset in onDestroyView, so a late callback is ignored
        // instead of touching a missing view.
        if (sflClassify != null) {
            sflClassify.setRefreshing(true);
        }
    }


    @Override
    public void hideLoading() {
        if (sflClassify != null) {
            sflClassify.setRefreshing(false);
        }
    }

    /**
     * 真实有效的定位
     *
     * @param latitude
     * @param longitude
     * @param locationCity
     */

    @Override
    public void onLocationChanged(double latitude, double longitude, String
            locationCity) {
        // Stores the fix and refreshes; since useLocation is now true, onRefresh goes straight to
        // searchBooks with these coordinates.
        useLocation = true;
        this.latitude = latitude;
        this.longitude = longitude;

        onRefresh();
    }

    /**
     * 未定位服务达到不到执行的方法
     */
    @Override
    public void clearLocation() {
        // Only clears the flag; no request is made, so the list keeps what it already shows.
        useLocation = false;
    }

    /**
     * 立即购买Item
     *
     * @param position
     */
    @Override
    public void onBuyClick(int position) {
        // The position must hold a book row, as the item is cast to BookLibraryBean.DataBean, and
        // the context must be a HomeClassifyActivity.
        BookLibraryBean.DataBean itemDataBean = (BookLibraryBean.DataBean) items.get(position);
        if (itemDataBean != null) {
            Bundle bundle = new Bundle();

            bundle.putSerializable("book_name_search_library_detail", itemDataBean);
            // 跳转页面
            ((HomeClassifyActivity) context).navigateTo(
                    ReceiveGoodsTypeActivity.class, false, null, bundle);
        }
    }

    /**
     * 借阅Item
     *
     * @param position
     */

    @Override
    public void onBorrowClick(int position) {

        BookLibraryBean.DataBean itemDataBean = (BookLibraryBean.DataBean) items.get(position);
        if (itemDataBean != null) {
            Bundle bundle = new Bundle();
            Long memberBookIsbnidLong = itemDataBean.getISBNID();
            // The ISBN id is unboxed into the bundle under memberBookIsbnid, together with a fixed
            // type value for the opened screen.
            bundle.putLong("memberBookIsbnid", memberBookIsbnidLong.longValue());
            bundle.putInt("search_library_boer_type", 2);
            LogUtil.debug("ClassifyListFragment", "]]]]borrowBookItemContentClick======" + memberBookIsbnidLong);
            // 跳转页面
            ((HomeClassifyActivity) context).navigateTo(PreBookCaseActivity.class, false, null, bundle);

        }

    }


    @OnClick({R.id.iv_bookname_search_result})
    public void onClick() {
        // The search icon behaves exactly like a pull-down refresh.
        onRefresh();
    }

    /**
     * 接收分类事件并加载数据
     *
     * @param
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ClassifyListEventBusBean eventBean) {
        // Delivered on the main thread, including a sticky event posted before registration in
        // initData; it stores the category and restarts location rather than searching directly.
        if (eventBean != null) {
            bookCategory = eventBean.getBookCategry();
            loadCategoryBooks();
        }
    }

    private void loadCategoryBooks() {
        if (presenter != null) {
            presenter.startLocation();
        }
    }

    // 搜索框监听,开始搜索
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {

            case EditorInfo.IME_ACTION_SEARCH:
                onRefresh();
                break;
        }
        // Returns true for every action id, so the edit text consumes all editor actions, not only
        // search.
        return true;
    }


    private void searchBooks() {

        if (tvBooknameSearchResult != null) {

            // Surrounding spaces are trimmed; if the box is gone, the previous keyword is reused.
            searchKeyword = tvBooknameSearchResult.getText().toString().trim();
        }

        if (presenter != null) {
            // The null and the two numeric arguments are fixed, so the request does not change
            // with pageIndex or loadingMore.
            presenter.loadClassifyList(searchKeyword, bookCategory, null, 8, 1, latitude, longitude);
        }

    }


    /**
     * recyclerItem点击
     *
     * @param position
     */

    @Override
    public void onItemClick2(final int position) {

        // The clicked position must hold a book row for the cast to succeed.
        BookLibraryBean.DataBean itemDataBean = (BookLibraryBean.DataBean) items.get(position);

        if (itemDataBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("book_instruction_detail", itemDataBean);
            ((HomeClassifyActivity) context).navigateTo(
                    BookProductionDetailActivity.class, false, null, bundle);
        }

    }

}
