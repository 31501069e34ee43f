/*
 * Searches books by name through NearBookSearchPresenter and shows them in a three-column grid.
 * onRefresh asks for page 1 with 6 books, and the presenter answers through the NearBookSearchView
 * callbacks. showBooks replaces the list on a refresh, or appends when loadingMore is set, and an
 * empty next page adds one footer row. Tapping a book either sends its title and ISBN id to a
 * SearchBookResultActivity already in the stack or opens a new one. items is the single list that
 * the adapter, the span lookup and the click handler all read, so every change to it is followed
 * by an adapter notification.
 */
package cn.quatabex.myboker.view.act;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BodyTwoFootBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.bean.NearSearchBookListIsbnEventBusBean;
import cn.quatabex.myboker.listener.RecommendBookBinder;
import cn.quatabex.myboker.presenter.NearBookSearchPresenter;
import cn.quatabex.myboker.presenter.contract.NearBookSearchContract;
import cn.quatabex.myboker.util.ActivityStack;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.NearBookSearchView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按书名搜索书柜里的图书，每页6本，到底加载下一页，没有更多时显示脚布局。
 * A tapped title goes to the nearby bookcases that hold it (SearchBookResultActivity).
 */
public class NearBookSearchListBookActivity extends BaseActivity implements NearBookSearchView,
        RecyclerViewAdapter.OnItemClickListener, RecyclerViewAdapter.ItemBinder, SwipeRefreshLayout.OnRefreshListener,
        TextView.OnEditorActionListener {
    SwipeRefreshLayout srlNearBookcaseBook;
    private RecyclerView rlvNearBookcaseBook;
    private ContainsEmojiEditText tvBooknameSearchResult;
    NearBookSearchContract presenter;
    /**
     * The name sent with every refresh. It comes from the intent extra and is replaced from the
     * edit text on each search.
     */
    String searchName;
    /** The last page shown. */
    int pageIndex;
    /** The page that came last (6 means more may follow). */
    List<HomeRecomendBean.DataBean> books = new ArrayList<>();
    /** Set by the scroll listener, so the next page is appended. */
    boolean loadingMore;
    /**
     * True until a footer has been added after the latest refresh, which limits each result set to
     * one footer.
     */
    private boolean footerPending = true;
    /**
     * Books and at most one footer, in display order. The adapter is built on this same list
     * object.
     */
    private List<ListItem> items = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    private final RecommendBookBinder bookBinder = new RecommendBookBinder();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_book_search_list_book);
        srlNearBookcaseBook = (SwipeRefreshLayout) findViewById(R.id.srl_near_bookcase_book);
        rlvNearBookcaseBook = (RecyclerView) findViewById(R.id.rlv_near_bookcase_book);
        tvBooknameSearchResult = (ContainsEmojiEditText) findViewById(R.id.tv_bookname_search_result);
        findViewById(R.id.iv_bookcase_detail_back).setOnClickListener(new NearBookSearchListBookClickListener(this));
        findViewById(R.id.iv_bookname_search_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        tvBooknameSearchResult.setOnEditorActionListener(this);
        srlNearBookcaseBook.setOnRefreshListener(this);
        EventBus.getDefault().register(this);

        // Three columns, scrolling vertically.
        final GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // The footer takes the whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with 6 books and a footer, positions 0 to 5 take one span each and fill
                // two rows of three, and position 6 takes all 3 spans.
                return items.get(position) instanceof BodyTwoFootBean ? manager.getSpanCount() : 1;
            }
        });
        rlvNearBookcaseBook.setLayoutManager(manager);
        // The first layout is used for the footer and the second for books. The adapter calls back
        // into bind to fill each holder.
        adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.item_home_recomend, this, this);
        adapter.setOnItemClickListener(this);
        rlvNearBookcaseBook.setAdapter(adapter);
        rlvNearBookcaseBook.addOnScrollListener(new NearBookSearchListBookScrollListener(this));

        presenter = new NearBookSearchPresenter(this);
        Bundle extras = getIntent().getExtras();
        // A missing bundle or key gives an empty name, and the first refresh still searches with
        // it.
        searchName = extras == null ? "" : extras.getString("searchName", "");
        tvBooknameSearchResult.setText(searchName);
        if (!TextUtils.isEmpty(searchName)) {
            // Puts the cursor after the prefilled text.
            tvBooknameSearchResult.setSelection(searchName.length());
        }
        // The first load runs at once with the intent's name.
        onRefresh();
    }

    /** 返回 */
    void onClick() {
        finish();
    }

    private void search() {
        // Trimmed, so input made only of spaces searches with an empty name.
        searchName = tvBooknameSearchResult.getText().toString().trim();
        onRefresh();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        // Returning true consumes every editor action, not only search.
        return true;
    }

    @Override
    public void onRefresh() {
        // Clears the load-more flag so the answer replaces the list instead of being appended.
        // Re-arming footerPending lets the new result set get its own footer.
        loadingMore = false;
        footerPending = true;
        // Always page 1 with 6 books per page.
        presenter.searchBook(searchName, 1, 6, 0L);
    }

    @Override
    public void showLoading() {
        if (srlNearBookcaseBook != null) {
            srlNearBookcaseBook.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (srlNearBookcaseBook != null) {
            srlNearBookcaseBook.setRefreshing(false);
        }
    }

    @Override
    public void showBooks(HomeRecomendBean bean) {
        // books holds only the latest page and is cleared on each answer. Null data counts as an
        // empty page.
        books.clear();
        if (bean.getData() != null) {
            books.addAll(bean.getData());
        }
        // Example: a load-more that returns 6 books raises pageIndex from 1 to 2 and appends them,
        // and one that returns none adds the footer instead.
        if (loadingMore) {
            if (books.size() > 0) {
                pageIndex++;
                items.addAll(books);
            } else {
                addNoMoreFooter();
            }
        } else {
            // A refresh resets to page 1 and replaces everything. This also drops any old footer,
            // in step with onRefresh re-arming footerPending.
            pageIndex = 1;
            items.clear();
            items.addAll(books);
            if (books.isEmpty()) {
                // The toast appears only when the first page is empty. An empty later page gets
                // the footer instead.
                ToastUtils.show(this, "附近书柜没有找到该书");
            }
        }
        // A full refresh notification covers both the clear-and-refill and the append case.
        adapter.notifyDataSetChanged();
    }

    /** 没有更多数据的脚布局，直到下次刷新只加一次 */
    final void addNoMoreFooter() {
        // A second empty page before the next refresh finds the flag false and adds nothing.
        if (footerPending) {
            footerPending = false;
            items.add(new BodyTwoFootBean());
            // The footer was just added at the end, so its index is the last position.
            adapter.notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem listItem, int position, Context context) {
        // Footer items are skipped, so their layout gets no book data.
        if (listItem instanceof HomeRecomendBean.DataBean) {
            bookBinder.bind(holder, listItem, position, context);
        }
    }

    @Override
    public void onItemClick2(int position) {
        // Tapping the footer does nothing.
        if (!(items.get(position) instanceof HomeRecomendBean.DataBean)) {
            return;
        }
        HomeRecomendBean.DataBean book = (HomeRecomendBean.DataBean) items.get(position);
        // If a SearchBookResultActivity is active, the book goes to it over the event bus, and
        // finishing returns the user to that screen instead of stacking a second one.
        if (ActivityStack.isActive(SearchBookResultActivity.class)) {
            // The result screen under this one searches its nearby bookcases for the title.
            NearSearchBookListIsbnEventBusBean event = new NearSearchBookListIsbnEventBusBean();
            event.setBookName(book.getTitle());
            event.setIsbnId(book.getISBNID());
            EventBus.getDefault().post(event);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("searchName", book.getTitle());
            // These extras give the new result screen the title, a nearby-search flag and the
            // book's ISBN id.
            bundle.putBoolean("is_jump_near", true);
            bundle.putLong("is_jump_near_isbnid", book.getISBNID());
            navigateTo(SearchBookResultActivity.class, true, null, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
