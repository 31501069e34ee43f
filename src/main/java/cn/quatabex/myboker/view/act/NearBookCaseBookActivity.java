/*
 * Shows the floors of one bookcase, chosen by the device_id extra, as a list, with an optional
 * book-name search box. onCreate registers with EventBus and then runs initialize, which reads the
 * extras, sets view visibility, builds the adapter over floors, and asks the presenter for a load
 * with no name filter. The presenter answers through onBookCasesLoaded, which refills floors and
 * notifies the adapter. Floor and book taps arrive through the BookCaseFloorBinder listener and
 * open the floor or book detail screens. A CloseActivityEventBus event closes the screen.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookCaseResultBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.NearBokerBean;
import cn.quatabex.myboker.listener.BookCaseFloorBinder;
import cn.quatabex.myboker.presenter.NearBokerPresenter;
import cn.quatabex.myboker.presenter.contract.NearBookCasePresenterContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.BookCaseView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearBookCaseBookActivity extends BaseActivity implements BookCaseFloorBinder.OnFloorListener, BookCaseView {
	@InjectView(R.id.iv_bookcase_detail_back)
	ImageView ivBookcaseDetailBack;
	@InjectView(R.id.tv_customal_title)
	TextView tvCustomalTitle;
	@InjectView(R.id.iv_share_book)
	ImageView ivShareBook;
	@InjectView(R.id.tv_customal_profit_detail)
	TextView tvCustomalProfitDetail;
	@InjectView(R.id.rlv_near_bookcase_book)
	RecyclerView rlvNearBookcaseBook1;
	@InjectView(R.id.rlv_near_bookcase_book_new)
	RecyclerView rlvNearBookcaseBook;
	@InjectView(R.id.srl_near_bookcase_book)
	SwipeRefreshLayout srlNearBookcaseBook;
	@InjectView(R.id.iv_bookname_search_result)
	ImageView mIvBooknameSearchResult;
	@InjectView(R.id.tv_bookname_search_result)
	ContainsEmojiEditText mTvBooknameSearchResult;
	@InjectView(R.id.book_case_search_book)
	LinearLayout mBookCaseSearchBook;

	/**
	 * Stays 0 when the intent has no extras.
	 */
	private int deviceId;
	private boolean searchVisible;

	private RecyclerViewAdapter adapter;
	/**
	 * The adapter is constructed with this list; onBookCasesLoaded refills it in place and then
	 * calls notifyDataSetChanged.
	 */
	private List<ListItem> floors = new ArrayList<>();
	/**
	 * Reused for every floor click: it is cleared, refilled, and posted as a sticky event.
	 */
	private List<ListItem> bookList = new ArrayList<>();
	private BookCaseFloorBinder itemListener;
	private NearBookCasePresenterContract presenter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_near_book_case_book);
		ButterKnife.inject(this);
		// Registration here is paired with unregister in onDestroy.
		EventBus.getDefault().register(this);
		initialize();
	}

	private void initialize() {
		// Extras are read first, because initViewState uses searchVisible and the load below uses
		// deviceId.
		readIntentExtras();
		initViewState();
		setupRecyclerView();
		if (presenter == null) {
			presenter = new NearBokerPresenter(this);
		}
		// A null name asks for the whole bookcase; performSearch passes the typed name instead.
		presenter.loadNearBokers(deviceId, null);
	}

	private void initViewState() {
		// Only the _new list is shown; the swipe layout and the other list stay hidden.
		srlNearBookcaseBook.setVisibility(View.GONE);
		rlvNearBookcaseBook1.setVisibility(View.GONE);
		rlvNearBookcaseBook.setVisibility(View.VISIBLE);
		tvCustomalTitle.setText("书柜");
		if (searchVisible) {
			mBookCaseSearchBook.setVisibility(View.VISIBLE);
		} else {
			mBookCaseSearchBook.setVisibility(View.GONE);
		}
	}

	private void setupRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		rlvNearBookcaseBook.setLayoutManager(layoutManager);
		// The adapter and the binder are built once, and the binder gets this activity as its
		// floor and book listener.
		if (adapter == null) {
			itemListener = new BookCaseFloorBinder();
			adapter = new RecyclerViewAdapter(floors, R.layout.item_rl_book_case, this, itemListener);
			rlvNearBookcaseBook.setAdapter(adapter);
			itemListener.setListener(this);
		}
		adapter.notifyDataSetChanged();
	}

	private void readIntentExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// getInt and getBoolean return 0 and false for missing keys.
			deviceId = extras.getInt("device_id");
			searchVisible = extras.getBoolean("book_case_is_show_search");
		}
		LogUtil.debug("NearBookCaseBookActivity", "=====mDeviceId====" + deviceId + "======mIsSearchEditextShow====" + searchVisible);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Clears the injected view fields after the activity is destroyed.
		ButterKnife.reset(this);
	}

	@Override
	public void hideLoading() {
		hideLoading2();
	}

	@Override
	public void showLoading() {
		showLoading("");
	}

	@Override
	public void onNearBokerLoaded(NearBokerBean nearBookerBean) {

	}

	@Override
	public void onBookCasesLoaded(List<BookCaseResultBean.DataBean> data) {
		floors.clear();
		// Null data leaves the list empty and shows a toast; an empty non-null list shows no
		// toast.
		if (data != null) {
			floors.addAll(data);
		} else {
			ToastUtils.show(this, "该书柜还没有书籍");
		}

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClose() {
		finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CloseActivityEventBus event) {
		LogUtil.debug("CloseActivityEventBus", "=========CloseActivityEventBus===" + event.getCloseType());
		finish();
	}

	//点击楼层跳转
	@Override
	public void onFloorClick(int position) {
		// The cast relies on floors holding the DataBean items added by onBookCasesLoaded;
		// position must be inside the list.
		BookCaseResultBean.DataBean bookCaseBean = (BookCaseResultBean.DataBean) floors.get(position);
		bookList.clear();
		if (bookCaseBean != null) {
			List<BookCaseResultBean.DataBean.BookListBean> bookListBean = bookCaseBean.getBookList();
			if (bookListBean != null) {
				bookList.addAll(bookListBean);
			}
			Bundle bundle = new Bundle();
			bundle.putInt("floor", position);
			// The sticky post keeps this list available to BookCaseFloorActivity after it starts;
			// the next floor click clears this same list object.
			EventBus.getDefault().postSticky(bookList);
			navigateTo(BookCaseFloorActivity.class, false, null, bundle);
		}
	}

	@Override
	public void onBookClick(int bookIndex, int floorIndex) {
		// floorIndex picks the floor and bookIndex picks the book within that floor's list; both
		// must be in range.
		openBookDetail(bookIndex, ((BookCaseResultBean.DataBean)floors.get(floorIndex)).getBookList());
	}

	/**
	 * 打开书籍详情
	 */
	private void openBookDetail(int index, List<BookCaseResultBean.DataBean.BookListBean> book_case_detail_left_books) {
		long memberBookID = book_case_detail_left_books.get(index).getMemberBookID();
		LogUtil.debug("memberBookID", "]]]]]]" + memberBookID);
		Bundle args = new Bundle();
		args.putLong("memberBookID", memberBookID);
		// Both flags are set to true for the detail screen, along with the member book id.
		args.putBoolean("is_jump_near", true);
		args.putBoolean("is_pre_type", true);
		navigateTo(BookDetailActivity.class, false, null, args);
	}


	@OnClick({R.id.iv_bookcase_detail_back, R.id.iv_bookname_search_result })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_bookcase_detail_back://返回键
			finish();
			break;

		case R.id.iv_bookname_search_result://搜索按钮
			performSearch();
			break;
		default:
			break;
		}
	}

	private void performSearch() {
		// The trimmed text is sent even when empty, so an empty search passes "" rather than null.
		String bookName = mTvBooknameSearchResult.getText().toString().trim();
		if (presenter != null) {
			presenter.loadNearBokers(deviceId, bookName);
		}
	}
}
