/*
 * Shows a paged list of library books for a search name, inside a SearchBookResultActivity host. A
 * sticky search event supplies the name: the first one starts location through the presenter, and
 * the first location success loads page 1, while later events and pull-to-refresh load page 1
 * directly. Scrolling near the end appends a foot item and asks for the next page, and
 * showBookList appends or replaces depending on isLoadingMore. The adapter renders the items list
 * itself, so each change is followed by a notify call. initData needs the views injected by
 * createView, and its EventBus registration is undone in onDestroyView.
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

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BodyTwoFootBean;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.bean.SearchBookLibraryBeanEventBus;
import cn.quatabex.myboker.listener.BookLibraryBinder;
import cn.quatabex.myboker.presenter.LibraryLocationPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.BookProductionDetailActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;
import cn.quatabex.myboker.view.act.ReceiveGoodsTypeActivity;
import cn.quatabex.myboker.view.act.SearchBookResultActivity;
import cn.quatabex.myboker.view.fragment.iview.BookLibraryView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BokerLibraryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAdapter.OnItemClickListener, BookLibraryBinder.OnBookActionListener, BookLibraryView {
    /**
     * Last page shown: set to 1 by a non-empty fresh load and raised by one per non-empty appended
     * page; the next page requested is this plus one.
     */
    int pageIndex;
    @InjectView(R.id.rlv_boker_library)
    RecyclerView rlvBokerLibrary;
    @InjectView(R.id.srl_boker_library)
    SwipeRefreshLayout srlBokerLibrary;
    private RecyclerViewAdapter adapter;
    /**
     * The same list the adapter renders, holding books plus at most one foot item at the end.
     */
    private List<ListItem> items = new ArrayList<>();
    /**
     * Holds only the latest result, which is then copied into items.
     */
    List<BookLibraryBean.DataBean> bookList = new ArrayList<>();
    cn.quatabex.myboker.presenter.contract.BokerLibraryPresenterContract presenter;
    /**
     * Holds the single foot bean, so showBookList can drop it with removeAll.
     */
    private List<FootItem> footItems = new ArrayList<>();
    private BookLibraryBinder itemListener;
    /**
     * Taken from each search event and passed to every loadBooks call.
     */
    String searchName;
    /**
     * Set by the scroll listener when it starts a next-page load, so showBookList appends instead
     * of replacing. onRefresh and a later search event set it back to false.
     */
    boolean isLoadingMore = false;
    /**
     * True until the first search event, which alone goes through location.
     */
    private boolean isFirstIn = true;
    /**
     * Only set false, so only the first location success starts a load.
     */
    private boolean isLocationSearched = true;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_boker_library, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {
        srlBokerLibrary.setOnRefreshListener(this);
        if (presenter == null) {
            presenter = new LibraryLocationPresenter(this);
        }
        // Sticky events are delivered on register, so onEvent can run here with a search posted
        // earlier.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvBokerLibrary.setLayoutManager(layoutManager);

        addScrollListener();
        if (adapter == null) {
            itemListener = new BookLibraryBinder();
            // The adapter keeps the items list, so later edits to items show after a notify call.
            adapter = new RecyclerViewAdapter(items, R.layout.item_custom_foot, R.layout.rl_item_boker_library, context, itemListener);
            rlvBokerLibrary.setAdapter(adapter);
            itemListener.setListener(this);
            adapter.setOnItemClickListener(this);
        }
        adapter.notifyDataSetChanged();
    }

    private void addScrollListener() {
        // loads the next page when the list is scrolled near its end
        rlvBokerLibrary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // mLastY starts at 0 and onScrolled only assigns it itself or 0, so this means
                    // the summed scroll offset is below the top.
                    if (mScrollY > mLastY) {
                        // Example: with 8 items the threshold is 3, so showing index 4 or later
                        // triggers a load.
                        if (linearLayoutManager.findLastVisibleItemPosition() > linearLayoutManager.getItemCount() - 5) {
                            // False means the foot item is already appended, so no further page is
                            // requested until a non-empty page, a new search or onRefresh sets it
                            // back to true.
                            if (!isFootAdded) {
                                return;
                            }
                            // No foot item means no page request is pending.
                            isLoaded = true;
                            isLoadingMore = true;
                            addFootItem();
                            if (presenter != null) {
                                LogUtil.debug("keywordNotifyAdapter", "===pageIndex++=" + pageIndex);
                                if (isLoaded) {
                                    isLoaded = false;
                                    LogUtil.debug("regex", "==pageIndex=加载=");
                                    int i = pageIndex + 1;
                                    // Page size is always 8; with pageIndex 1 this asks for page
                                    // 2.
                                    presenter.loadBooks(searchName, i, 8);
                                }
                            }
                        }

                    }
                }
            }

            boolean isLoaded = true;

            int mScrollY, mLastY;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Sums dy across callbacks into an offset measured from where the listener was
                // added.
                mScrollY += dy;
                mLastY = (0 != mScrollY) ? (mLastY) : 0;

            }

        });
    }

    private boolean isFootAdded = true;

    /**
     * Adds the foot only when none is present, clearing footItems first so exactly one bean is
     * appended and notified at the last index.
     */
    final void addFootItem() {
        if (isFootAdded) {
            isFootAdded = false;
            footItems.clear();
            footItems.add(new BodyTwoFootBean());
            items.addAll(footItems);
            if (adapter != null)
                adapter.notifyItemInserted(items.size() - 1);
        }
    }

    private void requestBookList() {
        if (presenter != null) {
            // Only starts location; the book load follows in onLocationSuccess.
            presenter.startLocation();
        }

    }

    /**
     * Gate for search events: cleared when one starts a request, set again by showBookList or
     * resetLoaded, so a search arriving mid-request is dropped.
     */
    private boolean isLoaded = true;
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SearchBookLibraryBeanEventBus searchBookLibraryBeanEventBus) {
        if (searchBookLibraryBeanEventBus != null) {
            searchName = searchBookLibraryBeanEventBus.getSearchBookName();
            if (isFirstIn) {
                isFirstIn = false;
                if (isLoaded){
                    requestBookList();
                    isLoaded = false;

                }
                LogUtil.debug("searchName", "]]]]]]]]]]]]searchBookLibraryBeanEventBus==searchName===" + searchName + "===isFirstIn===" + isFirstIn);

            } else {
                LogUtil.debug("searchName", "]]]]]]]]]]]]searchBookLibraryBeanEventBus==searchName===" + searchName + "===isFirstIn===" + isFirstIn + "=====isLoaded==" + isLoaded);
                // Resets to replace mode and clears the foot state so the page-1 result replaces
                // the list and paging can resume.
                if (isLoaded) {
                    isLoaded = false;
                    if (presenter != null) {
                        isLoadingMore = false;
                        isFootAdded = true;
                        presenter.loadBooks(searchName, 1, 8);
                    }
                }
            }

        }
        LogUtil.debug("searchName", "]]]]]]]]]]]]===searchName===" + searchName + "===isFirstIn===" + isFirstIn);


    }

    @Override
    public void showBookList(List<BookLibraryBean.DataBean> dataBeen) {
        // Reopens the search-event gate whichever branch runs.
        isLoaded = true;
        // Append mode stays on until onRefresh or a search event clears it.
        if (isLoadingMore) {
            // Drops the foot before adding the page so it does not sit between books.
            items.removeAll(footItems);
            isFootAdded = true;
            // Cleared so only the new page is appended, not earlier pages again.
            bookList.clear();
            if (null != dataBeen && dataBeen.size() > 0) {
                // Example: pageIndex 1 with 8 rows, page 2 returns 8, so pageIndex becomes 2 and
                // items grows to 16.
                pageIndex++;
                LogUtil.debug("mPageIndex", "====mPageIndex===" + pageIndex);

                bookList.addAll(dataBeen);

            } else {
                // An empty page puts the foot back and leaves isFootAdded false, which stops
                // further page requests until a reset.
                addFootItem();
            }
            items.addAll(bookList);

        } else {
            if (null != dataBeen && dataBeen.size() > 0) {
                pageIndex = 1;
                LogUtil.debug("mPageIndex", "====mPageIndex===" + pageIndex);
                bookList.clear();
                bookList.addAll(dataBeen);
                items.clear();
                items.addAll(bookList);

            } else {
                // An empty first page clears the list and shows a toast.
                items.clear();
                ToastUtils.show(MybokerApplication.context, "书柜没有该书的信息");
            }

        }
        if (adapter != null)
            adapter.notifyDataSetChanged();

    }

    @Override
    public void hideRefresh() {
        // The view is null after ButterKnife.reset, so a late presenter callback does nothing.
        if (srlBokerLibrary != null) {
            srlBokerLibrary.setRefreshing(false);

        }
    }

    @Override
    public void onLocationSuccess(double longitude, double latitude, String address) {
        if (presenter != null) {
            LogUtil.debug("SearchBookResultActivity", "===bokerlibrary====定位成功");
            if (isLocationSearched){
                isLocationSearched = false;
                presenter.loadBooks(searchName, 1, 8);

            }

        }
    }

    @Override
    public void retryRequest() {
        // Restarts location, but once isLocationSearched is false no load follows from it.
        requestBookList();

    }

    @Override
    public void showRefresh() {
        if (srlBokerLibrary != null) {
            srlBokerLibrary.setRefreshing(true);
        }
    }

    @Override
    public void resetLoaded() {
        // Lets the next search event send a request.
        isLoaded = true;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.debug("mBokerLibraryFragmentPresenter", "====onDestroyView==");

        if (presenter != null) {
            LogUtil.debug("mBokerLibraryFragmentPresenter", "====onDestroyView==");
            // Detached before the views are reset so the presenter stops calling back into this
            // fragment.
            presenter.detach();
        }
        ButterKnife.reset(this);
        // Pairs with the register in initData so a recreated view does not register twice.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onRefresh() {
        LogUtil.debug("searchName", "]]]]]]]]]]]]" + searchName);
        if (presenter != null) {
                // Same reset as a later search event: page 1, replace mode, foot cleared.
                isLoadingMore = false;
                isFootAdded = true;
                presenter.loadBooks(searchName, 1, 8);

        }
    }

    @Override
    public void onBuyClick(int position) {
        if (items != null) {
            // The position must point at a book, not the foot item, or the cast fails.
            BookLibraryBean.DataBean dataBean = (BookLibraryBean.DataBean) items.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("book_name_search_library_detail", dataBean);
            ((SearchBookResultActivity) context).navigateTo(ReceiveGoodsTypeActivity.class, false, null, bundle);

        }
    }

    /**
     * 借阅
     */
    @Override
    public void onBorrowClick(int position) {
        if (items != null) {
            BookLibraryBean.DataBean dataBean = (BookLibraryBean.DataBean) items.get(position);
            Bundle bundle = new Bundle();
            // Passes the ISBN id and type 2 to the pre-book screen rather than the whole bean as
            // the buy path does.
            bundle.putLong("memberBookIsbnid", dataBean.getISBNID());
            bundle.putInt("search_library_boer_type", 2);
            LogUtil.debug("ReceiveGoodsTypeFragment", "]]]]MEMBER_BOOK_ID" + dataBean.getMemberBookID());
            ((SearchBookResultActivity) context).navigateTo(PreBookCaseActivity.class, false, null, bundle);

        }
    }


    @Override
    public void onItemClick2(int position) {
        // Same cast rule as the buy and borrow clicks; the host must be a SearchBookResultActivity
        // for navigation.
        BookLibraryBean.DataBean dataBean = (BookLibraryBean.DataBean) items.get(position);
        if (dataBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("book_instruction_detail", dataBean);
            ((SearchBookResultActivity) context).navigateTo(BookProductionDetailActivity.class, false, null, bundle);

        }
    }
}
