/*
 * Lists the books that can be taken from a book case, lets the user tick some or all of them, and
 * sends the ticked orders to be taken. A sticky BookCaseIdBean event creates the presenter and
 * starts fetchBooks; the presenter calls back the loading methods, showTakeBooks, onAuthRequired
 * and onTakeSuccess. Selection lives on each DataBean's take-book flag, while onItemSelected and
 * toggleSelectAll keep selectedCount and the select-all CheckBox in step. Tapping the take-now
 * text gathers the flagged order ids into selectedBooks for the presenter, and a successful take
 * opens SuccessfulActivity and refetches the same case.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookCaseIdBean;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.ReturnBookPayBookInfoBean;
import cn.quatabex.myboker.bean.TakeBooksResultBean;
import cn.quatabex.myboker.listener.TakeBookItemBinder;
import cn.quatabex.myboker.presenter.TakeBooksPresenter;
import cn.quatabex.myboker.presenter.contract.ITakeBooksPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.SuccessfulActivity;
import cn.quatabex.myboker.view.act.TakeBookActivity;
import cn.quatabex.myboker.view.fragment.contract.TakeBooksView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可取的书
 */
public class TakeBooksFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerViewAdapter.OnItemClickListener, TakeBookItemBinder.OnSelectListener, TakeBooksView {

    @InjectView(R.id.rlv_take_books)
    RecyclerView rlvTakeBooks;
    @InjectView(R.id.srl_take_books)
    SwipeRefreshLayout srlTakeBooks;
    @InjectView(R.id.ll_take_books_all)
    LinearLayout llTakeBooksAll;

    /**
     * This is the adapter's backing list; it holds the same DataBean objects as records and books,
     * so a flag set through items is seen through the other lists too.
     */
    private List<ListItem> items = new ArrayList<>();
    private List<TakeBooksResultBean.DataBean> records = new ArrayList<>();
    /**
     * This is the last list the presenter returned; onItemClick2 indexes into it, which lines up
     * with items because items is filled from it in the same order.
     */
    private List<TakeBooksResultBean.DataBean> books;
    private RecyclerViewAdapter adapter;
    private String bookCaseId;
    private ITakeBooksPresenter presenter;
    private TakeBookItemBinder itemListener;
    @InjectView(R.id.cb_take_book_all_select)
    CheckBox cbTakeBookAllSelect;
    @InjectView(R.id.tv_take_book_count)
    TextView tvTakeBookCount;
    @InjectView(R.id.tv_take_book_quick_quantity)
    TextView tvTakeBookQuickQuantity;
    @InjectView(R.id.ll_take_book_all)
    LinearLayout llTakeBookAll;
    private List<ReturnBookPayBookInfoBean> selectedBooks=new ArrayList<>();
    private int selectedCount;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_take_books, container, false);
        ButterKnife.inject(this, view);
        //EventBus
        EventBus.getDefault().register(this);
        srlTakeBooks.setOnRefreshListener(this);

        //处理样式
        llTakeBooksAll.setVisibility(View.GONE);
        // Both select-all bars are hidden when the view is created.
        llTakeBookAll.setVisibility(View.GONE);


        return view;
    }

    @Override
    protected void initData() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvTakeBooks.setLayoutManager(layoutManager);//设置为布局管理器

        if (adapter == null) {
            // The binder is created with the adapter and registered for selection callbacks only
            // once, so every row's tick reaches onItemSelected here.
            itemListener = new TakeBookItemBinder();
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_my_buy_book, context, itemListener);
            rlvTakeBooks.setAdapter(adapter);
            adapter.setOnItemClickListener(this);

            itemListener.setSelectListener(this);
        }

        adapter.notifyDataSetChanged();
    }

    //TakeBooksView
    @Override
    public void showTakeBooks(TakeBooksResultBean takeBooksResultBean) {
        // The result bean must not be null; only its data list is null-checked.
        books = takeBooksResultBean.getData();
        // Any result replaces the list; an empty one also shows the toast.
        records.clear();
        items.clear();
        if (books != null && books.size() > 0) {
            LogUtil.debug("mTakeBooksResultBeanData", "]]]]]" + books.size());

            records.addAll(books);
            items.addAll(records);
        } else {
            ToastUtils.show(MybokerApplication.context, "您还没有可取的书");
        }
        //记录、展示选中的书的数量
        selectedCount = 0;
        // The count text and the CheckBox are only touched while the view is bound, since reset
        // nulls both; a fresh list starts with a count of 0 and select-all off.
        if (tvTakeBookCount != null) {
            tvTakeBookCount.setText(""+selectedCount);
            //重置全选
            cbTakeBookAllSelect.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        if (srlTakeBooks != null)
            srlTakeBooks.setRefreshing(false);
    }

    @Override
    public void onAuthRequired() {
        if (srlTakeBooks != null) {
            srlTakeBooks.setRefreshing(false);
        }

        //记录最新的跳转状态
        JumpLoginAndRegistFragmentBean event = new JumpLoginAndRegistFragmentBean();
        // Jump type 0 is posted for whichever subscriber handles JumpLoginAndRegistFragmentBean;
        // the host must be a TakeBookActivity, as it is cast and finished right after.
        event.setJumpType(0);

        EventBus.getDefault().post(event);

        ((TakeBookActivity) context).finish();
    }

    @Override
    public void closeLoadingDialog() {
        ((TakeBookActivity) context).hideLoading2();
    }

    @Override
    public void onTakeSuccess(FaildResultBean failBean) {
        Bundle bundle = new Bundle();
        //告诉下个界面是寄书成功还是取书成功
        bundle.putInt("successfulType", 1);
        ((TakeBookActivity) context).navigateTo(SuccessfulActivity.class, false, null, bundle);

        // After navigating, onRefresh refetches the same bookCaseId so the list is reloaded once
        // the take has gone through.
        onRefresh();
    }

    @Override
    public void showLoading() {
        if (srlTakeBooks != null)
            srlTakeBooks.setRefreshing(true);
    }

    @Override
    public void openLoadingDialog() {
        ((TakeBookActivity) context).showLoading("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //EventBus
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        // The presenter exists only after the first BookCaseIdBean, so a pull before that starts
        // no fetch.
        if (presenter != null) {
            presenter.fetchBooks(bookCaseId);
        }
    }

    /**
     * Sticky delivery means a case id posted before this fragment registered in createView is
     * still received on registration; each later event replaces bookCaseId and refetches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BookCaseIdBean event) {
        if (presenter == null)
            presenter = new TakeBooksPresenter(this);

        bookCaseId = event.getBookCaseId();
        LogUtil.debug("bookCaseId", "]]]]]]" + bookCaseId);
        if (presenter != null) {
            LogUtil.debug("bookCaseId", "]]]]]]" + bookCaseId);
            presenter.fetchBooks(bookCaseId);
        }
    }

    //Item
    @Override
    public void onItemClick2(int position) {
        if (books != null) {
            // The tapped DataBean itself is posted as the event, so the subscriber gets the same
            // object that the list shows.
            TakeBooksResultBean.DataBean bookData = books.get(position);
            EventBus.getDefault().post(bookData);//通知用户点击了哪本书，让其显示书籍详情
        }
    }

    @Override
    public void onItemSelected(int position, boolean isChecked) {
        //记录每一个Item当前的选中状态
        TakeBooksResultBean.DataBean item = (TakeBooksResultBean.DataBean) items.get(position);
        if (item != null)
            item.setTakeBookSelect(isChecked);

        // While select-all is ticked, the count is first reset to the full size and then adjusted.
        // With 3 rows all ticked, unticking one gives 3 - 1 = 2, which no longer equals 3, so
        // select-all is cleared below.
        if (cbTakeBookAllSelect.isChecked()) {
            selectedCount = items.size();
        }

            if (isChecked) {
                selectedCount++;
            } else {
                selectedCount--;
            }


        //针对全选按钮的样式
        if (selectedCount == items.size()) {
            cbTakeBookAllSelect.setChecked(true);
        } else {
            cbTakeBookAllSelect.setChecked(false);
        }

        // The int is turned into a String by concatenation; passing the int alone would be read as
        // a resource id.
        tvTakeBookCount.setText(""+selectedCount);
    }

    @OnClick({R.id.cb_take_book_all_select, R.id.tv_take_book_quick_quantity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_take_book_all_select://全选状态
                toggleSelectAll();
                break;
            case R.id.tv_take_book_quick_quantity://点击马上取书
                collectSelectedBooks();

                if (presenter != null) {
                    presenter.buildWriteAndTakeJson(selectedBooks);
                }
                break;
        }
    }

    //整理用户选中的书收集
    private void collectSelectedBooks() {
        // Only the order id is copied into each ReturnBookPayBookInfoBean, and rows are walked in
        // list order, so ticked rows 0 and 2 give two beans in that order.
        if (items != null && items.size() > 0) {
            selectedBooks.clear();//清空之前收集的数据

            for (ListItem book : items) {
                TakeBooksResultBean.DataBean bookbean = (TakeBooksResultBean.DataBean) book;

                if (bookbean.isTakeBookSelect()) {
                    ReturnBookPayBookInfoBean payBookInfoBean = new ReturnBookPayBookInfoBean();
                    payBookInfoBean.setOrderID(bookbean.getOrderID());
                    selectedBooks.add(payBookInfoBean);
                }
            }
        }
    }

    //全选
    private void toggleSelectAll() {
        //获取全选状态
        boolean isSelect = cbTakeBookAllSelect.isChecked();

        // A CheckBox already shows its new state when its click arrives. Ticking therefore sets
        // every flag true and the count to items.size(), so 4 rows give 4; unticking sets every
        // flag false and the count to 0.
        if (items != null && items.size() > 0) {
            //将全选信息给书对应的选中记录
            if (isSelect) {
                selectedCount = items.size();
                tvTakeBookCount.setText(""+items.size());
            } else {
                selectedCount = 0;
                tvTakeBookCount.setText("0");
            }

            //刷新选中状态
            for (ListItem item : items) {
                TakeBooksResultBean.DataBean dataBean = (TakeBooksResultBean.DataBean) item;
                dataBean.setTakeBookSelect(isSelect);
            }

            //通知更新UI
            if (adapter != null) {
                // Every row is rebound from its updated bean, so the rows show the new flags.
                adapter.notifyDataSetChanged();
            }
        }
    }

}
