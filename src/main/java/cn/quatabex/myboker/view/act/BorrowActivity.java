/*
 * Runs the borrow home screen: a vertical read list and a horizontal hot list, both filled by a
 * HotBooksPresenter through the BorrowBookReadListView callbacks. onCreate binds the views,
 * registers with the default EventBus, then initData sets up the read list, shows loading and asks
 * the presenter to load. showReadList and showReadListMore each replace their data and item lists,
 * create their adapter on the first call, then notify it. Header taps route through onClick, a
 * read-list item tap opens the search result screen with that book's ISBN id, and a
 * CloseActivityEventBus event closes the screen.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.listener.HotListListener;
import cn.quatabex.myboker.listener.ReadListListener;
import cn.quatabex.myboker.presenter.HotBooksPresenter;
import cn.quatabex.myboker.presenter.contract.BorrowPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.BorrowBookReadListView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BorrowActivity extends BaseActivity implements RecyclerViewAdapter.OnItemClickListener, BorrowBookReadListView{
    @InjectView(R.id.iv_borrow_back)
    ImageView ivBorrowBack;
    @InjectView(R.id.tv_bookname_search)
    ContainsEmojiEditText tvBooknameSearch;
    @InjectView(R.id.iv_bookname_search)
    ImageView ivBooknameSearch;
    @InjectView(R.id.iv_bottow_advert)
    ImageView ivBottowAdvert;
    @InjectView(R.id.iv_borrow_buybook_streem)
    ImageView ivBorrowBuybookStreem;
    @InjectView(R.id.rlv_borrow_read_list)
    RecyclerView rlvBorrowReadList;
    @InjectView(R.id.rlv_borrow_buy_hot_stream)
    RecyclerView rlvBorrowBuyHotStream;
    @InjectView(R.id.ll_borrow_buybook_streem)
    LinearLayout llBorrowBuybookStreem;
    /**
     * The adapter is built on this exact list object, which is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged can refresh what the adapter was given.
     */
    private List<ListItem> readListItems = new ArrayList<>();
    private RecyclerViewAdapter readListAdapter;
    private ReadListListener readListListener;
    private BorrowPresenter presenter;
    /**
     * Holds the latest read list from the presenter; a null result leaves it empty rather than
     * null.
     */
    private List<BorrowBookDetailReadListBean.DataBean> readListData = new ArrayList<>();

    private RecyclerViewAdapter hotAdapter;
    List<ListItem> hotListItems = new ArrayList<>();
    /**
     * Created on the first showReadListMore call, so the hot list has no layout manager until data
     * arrives.
     */
    private LinearLayoutManager hotLayoutManager;

    private List<BorrowBookDetailReadListBean.DataBean> hotListData = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow);
        ButterKnife.inject(this);
        // The @Subscribe onEvent method only receives events after this registration;
        // unregistering in onDestroy stops the bus from keeping the destroyed activity alive.
        EventBus.getDefault().register(this);
        initData();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);

    }

    private void initData() {
        initReadListLayout();
        // The presenter is created once and kept, so a repeated initData reuses it.
        if (presenter == null) {
            presenter = new HotBooksPresenter(this);
        }
        // Loading is shown before the request; hiding it is left to the hideLoading callback.
        showLoading("");
        presenter.loadHotBooks();

    }

    private void initReadListLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlvBorrowReadList.setLayoutManager(linearLayoutManager);

    }
    @Override
    public void showReadList(List<BorrowBookDetailReadListBean.DataBean> borrowBookDetailReadListBeen) {
        // Logs the result size, using 0 for a null list so the log line itself cannot throw.
        LogUtil.debug("readListBeen", "]]]]]]]]" + (borrowBookDetailReadListBeen == null ? 0 : borrowBookDetailReadListBeen.size()));
        readListData.clear();
        if (borrowBookDetailReadListBeen != null) {
            readListData.addAll(borrowBookDetailReadListBeen);
        }

        readListItems.clear();
        // This addAll into a List<ListItem> compiles only because the DataBean type is a ListItem,
        // so read entries go straight into the adapter's list.
        readListItems.addAll(readListData);
        // The first call creates the adapter with the read-list row layout and makes this activity
        // its item click listener; later calls skip straight to the notify below.
        if (readListAdapter == null) {
            readListListener = new ReadListListener();
            readListAdapter = new RecyclerViewAdapter(readListItems, R.layout.include_borrow_read_list1, this, readListListener);
            rlvBorrowReadList.setAdapter(readListAdapter);
            readListAdapter.setOnItemClickListener(this);

        }
        readListAdapter.notifyDataSetChanged();

    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showReadListMore(List<BorrowBookDetailReadListBean.DataBean> readListMore) {
        // The horizontal layout manager is attached lazily on the first hot list delivery and kept
        // for later ones.
        if(hotLayoutManager == null){
            hotLayoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.HORIZONTAL, false);
            rlvBorrowBuyHotStream.setLayoutManager(hotLayoutManager);
        }
        hotListData.clear();
        if (readListMore != null) {
            hotListData.addAll(readListMore);
        }
        hotListItems.clear();
        hotListItems.addAll(hotListData);

        if (hotAdapter == null) {

            // Hot list clicks go to a separate BorrowItemClickListener because onItemClick2
            // indexes readListItems, and a hot list position would select the wrong book or run
            // past that list.
            hotAdapter = new RecyclerViewAdapter(hotListItems, R.layout.item_home_recomend, this, new HotListListener());
            rlvBorrowBuyHotStream.setAdapter(hotAdapter);
            hotAdapter.setOnItemClickListener(new BorrowItemClickListener(this));

        }
        hotAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.iv_borrow_back, R.id.iv_bookname_search, R.id.iv_bottow_advert, R.id.ll_borrow_buybook_streem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_borrow_back:
                finish();
                break;
            case R.id.iv_bookname_search:
                // The trimmed text is sent even when empty, so a search with no name still opens
                // the search list screen with an empty "searchName".
                String searchName = tvBooknameSearch.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("searchName", searchName);

                navigateTo(NearBookSearchListBookActivity.class, false, null, bundle);
                break;
            case R.id.iv_bottow_advert:
                ToastUtils.show(this, "点击了广告");

                break;
            case R.id.ll_borrow_buybook_streem:
                Bundle hotBundle = new Bundle();
                // The flag value 1 under "buyhot_readlist" is the only extra
                // BuyHotAndReadListActivity receives from this screen.
                hotBundle.putInt("buyhot_readlist", 1);
                navigateTo(BuyHotAndReadListActivity.class, false,null, hotBundle);
                break;
        }

    }
    /**
     * MAIN thread mode runs finish on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus event) {
        finish();
    }

    @Override
    public void onItemClick2(int position) {
        // The position must index readListItems; the null check below guards only a null entry,
        // not an out-of-range position, which throws here.
        BorrowBookDetailReadListBean.DataBean bookMessageBean = (BorrowBookDetailReadListBean.DataBean) readListItems.get(position);
        long mIsbnid;

        if (bookMessageBean != null) {
            Bundle bundle = new Bundle();
            mIsbnid = bookMessageBean.getISBNID();

            // The target screen receives a true "is_jump_near" flag together with the book's ISBN
            // id as a long.
            bundle.putBoolean("is_jump_near", true);
            bundle.putLong("is_jump_near_isbnid", mIsbnid);
            LogUtil.debug("BookDetailActivity", "====mIsbnid==" + mIsbnid);
            navigateTo(SearchBookResultActivity.class, false, null, bundle);
        }

    }

}
