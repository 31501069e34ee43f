/*
 * Lists the books the user can return to one book case and lets them choose which to pay for. The
 * bookCaseId arrives as a sticky EventBus event, which creates the ReturnBooksPresenter if needed
 * and loads the books. Pull-to-refresh reloads them for the same id. The presenter answers through
 * ReturnBooksView: onBooksLoaded refills the lists and resets the selection, onRefreshFinished
 * stops the spinner, and onLoginRequired sends the user to login. Row check changes and the
 * select-all box keep totalMoney and selectedCount in step with the shown total and count, and
 * quick pay hands totalMoney to SaveMoneyActivity.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookCaseIdBean;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.ReturnBookPayBookInfoBean;
import cn.quatabex.myboker.bean.ReturnBooksResultBean;
import cn.quatabex.myboker.listener.ReturnBooksBinder;
import cn.quatabex.myboker.presenter.ReturnBooksPresenter;
import cn.quatabex.myboker.presenter.contract.ReturnBooksContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.ReturnBookActivity;
import cn.quatabex.myboker.view.act.SaveMoneyActivity;
import cn.quatabex.myboker.view.fragment.iview.ReturnBooksView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnBooksFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener ,RecyclerViewAdapter.OnItemClickListener,ReturnBooksBinder.OnReturnCheckListener,ReturnBooksView {

    @InjectView(R.id.rlv_take_books)
    RecyclerView rlvTakeBooks;
    @InjectView(R.id.srl_take_books)
    SwipeRefreshLayout srlTakeBooks;
    @InjectView(R.id.cb_take_books_all_select)
    CheckBox cbTakeBooksAllSelect;
    @InjectView(R.id.tv_take_books_all_money)
    TextView tvTakeBooksAllMoney;
    @InjectView(R.id.tv_take_books_count)
    TextView tvTakeBooksCount;
    @InjectView(R.id.tv_take_books_quick_pay)
    TextView tvTakeBooksQuickPay;

    /**
     * Row binder created together with the adapter; row check changes reach onCheckChanged only
     * after setListener(this).
     */
    private ReturnBooksBinder listener;
    /**
     * The list handed to the adapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps reading the same object.
     */
    private List<ListItem> bookList = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    private ReturnBooksContract presenter;
    /**
     * Set by each BookCaseIdBean event and reused by onRefresh; null until the first event
     * arrives.
     */
    private String bookCaseId;
    //请求下来的书籍
    private List<ReturnBooksResultBean.DataBean> books;

    //保存数据
    private List<ReturnBooksResultBean.DataBean> allBooks = new ArrayList<>();
    //选中的数量
    private int selectedCount = 0;
    /**
     * Running sum of getPayPrice over the selected books, shown by string concatenation, so zero
     * appears as 0.0 and 1.5 plus 2.0 as 3.5.
     */
    private double totalMoney = 0.00;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.from(context).inflate(R.layout.fragment_take_books, container, false);
        ButterKnife.inject(this, view);
        // A BookCaseIdBean already posted as sticky is delivered on the main thread at
        // registration. That delivery creates the presenter and starts the first load.
        EventBus.getDefault().register(this);
        srlTakeBooks.setOnRefreshListener(this);
        return view;
    }

    //当前fragment付款的书籍信息
    private List<ReturnBookPayBookInfoBean> payBooks = new ArrayList<>();

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvTakeBooks.setLayoutManager(linearLayoutManager);
        // The null check builds the binder and adapter only once per fragment instance.
        if (adapter == null) {
            listener = new ReturnBooksBinder();
            adapter = new RecyclerViewAdapter(bookList, R.layout.item_rl_return_book, context, listener);
            rlvTakeBooks.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            // Without this call, row check changes from the binder would never reach
            // onCheckChanged.
            listener.setListener(this);
        }
        adapter.notifyDataSetChanged();
    }

    //请求完书籍
    @Override
    public void onBooksLoaded(ReturnBooksResultBean returnBooksResultBean) {
        books = returnBooksResultBean.getData();
        // A result replaces the list and resets the total, count and select-all box on screen; a
        // null or empty one also shows a toast.
        allBooks.clear();
        if (books != null && books.size() > 0){
            LogUtil.debug("mTakeBooksResultBeanData", "]]]]]" + books.size());
            allBooks.addAll(books);
        }else {
            ToastUtils.show(MybokerApplication.context,"您没有可还的书");
        }
        bookList.clear();
        bookList.addAll(allBooks);
        totalMoney = 0.00;
        selectedCount = 0;
        // A load can finish after onDestroyView has nulled the views; then the text updates are
        // skipped, while the lists and totals are still reset.
        if (tvTakeBooksAllMoney != null) {
            tvTakeBooksAllMoney.setText("0.0");
            tvTakeBooksCount.setText("0");
            cbTakeBooksAllSelect.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshFinished() {
        if (srlTakeBooks != null){
            srlTakeBooks.setRefreshing(false);
        }

    }

    /**
     * Stops the spinner, posts a jump event of type 0 and finishes the host, which must be a
     * ReturnBookActivity for the cast to succeed.
     */
    @Override
    public void onLoginRequired() {
        if (srlTakeBooks != null){
            srlTakeBooks.setRefreshing(false);
        }
        JumpLoginAndRegistFragmentBean jumpLoginAndRegistFragmentBean = new JumpLoginAndRegistFragmentBean();
        jumpLoginAndRegistFragmentBean.setJumpType(0);
        EventBus.getDefault().post(jumpLoginAndRegistFragmentBean);
        ((ReturnBookActivity) context).finish();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Unregistering stops later BookCaseIdBean events from reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // The presenter exists only after the first BookCaseIdBean event, so a pull before that
        // starts no load.
        if (presenter != null) {
            if (srlTakeBooks != null){
                srlTakeBooks.setRefreshing(true);
            }
            presenter.loadBooks(bookCaseId);
        }
    }

    /**
     * Because the subscription is sticky, the latest BookCaseIdBean is delivered even if it was
     * posted before registration. Every delivery, including a repeat of the same id, triggers a
     * fresh load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BookCaseIdBean bookCaseIdBean) {
        if (presenter == null) {
            presenter = new ReturnBooksPresenter(this);
        }
        //接收到bookCaseId
        bookCaseId = bookCaseIdBean.getBookCaseId();
        LogUtil.debug("bookCaseId","]]]]]]" + bookCaseId);
        if (presenter != null) {
            LogUtil.debug("bookCaseId","]]]]]]" + bookCaseId);
            if (srlTakeBooks != null){
                srlTakeBooks.setRefreshing(true);
            }
            presenter.loadBooks(bookCaseId);

        }
    }

    @Override
    public void onItemClick2(int position) {
        ToastUtils.show(MybokerApplication.context,"点击了可还书条目" + position);
        // position indexes allBooks, the list last shown by a non-empty load, which matches
        // bookList.
        if (books != null){
            ReturnBooksResultBean.DataBean dataBean = allBooks.get(position);
            ToastUtils.show(MybokerApplication.context,"点击了" + position);
            // The tapped book is posted on EventBus for whichever subscriber handles it.
            EventBus.getDefault().post(dataBean);
        }
    }

    @OnClick({R.id.tv_take_books_quick_pay, R.id.cb_take_books_all_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_take_books_all_select://全选
                toggleSelectAll();
                break;
            case R.id.tv_take_books_quick_pay://快速支付
                ToastUtils.show(MybokerApplication.context,"立即支付");
                goToPay();
                break;
        }
    }

    /**
     * Passes moneyBagType 4 and the current totalMoney, which is 0.0 when nothing is selected, to
     * SaveMoneyActivity; the host must be a ReturnBookActivity.
     */
    private void goToPay(){
        Bundle bundle = new Bundle();
        bundle.putInt("moneyBagType",4);
        bundle.putDouble("payWayTypeMoney",totalMoney);
        ((ReturnBookActivity)context).navigateTo(SaveMoneyActivity.class,false,null,bundle);
    }

    /**
     * 点击了全选按钮
     */
    private void toggleSelectAll() {
        // The checkbox has already toggled when the click arrives, so isChecked holds the new
        // state.
        boolean checked = cbTakeBooksAllSelect.isChecked();
        // With an empty list nothing changes, including the shown total and count.
        if (bookList != null && bookList.size() > 0) {
            // Both totals restart from zero. When checked, every book's getPayPrice is summed, e.g.
            // 1.5 and 2.0 give 3.5, and the count shows the list size.
            totalMoney = 0.00;
            selectedCount = 0;
            if (checked) {
                //全选
                for (ListItem listItem : bookList) {
                    // Each item is cast to DataBean, so bookList must hold only those.
                    ReturnBooksResultBean.DataBean book = (ReturnBooksResultBean.DataBean) listItem;
                    totalMoney += book.getPayPrice();
                    book.setSelect(true);
                }
                tvTakeBooksCount.setText(bookList.size() + "");
            } else {
                //全不选
                for (ListItem listItem : bookList) {
                    ReturnBooksResultBean.DataBean book = (ReturnBooksResultBean.DataBean) listItem;
                    book.setSelect(false);
                }
                // selectedCount was just reset to 0, so unchecking shows a count of 0 and a total
                // of 0.0.
                tvTakeBooksCount.setText(selectedCount + "");
            }

            tvTakeBooksAllMoney.setText(totalMoney + "");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called by ReturnBooksBinder when a row's box changes; position indexes bookList.
     */
    @Override
    public void onCheckChanged(int position, boolean isChecked) {
        ReturnBooksResultBean.DataBean book = (ReturnBooksResultBean.DataBean) bookList.get(position);
        if (book != null) {
            book.setSelect(isChecked);//设置选中
            double money = book.getPayPrice();//单本书的金额
            // With select-all checked, the totals are recomputed from the payPrice of every
            // selected book, this one included.
            if (cbTakeBooksAllSelect.isChecked()) {
                //如果全选按钮被选中,遍历获得选中的书籍
                totalMoney = 0.00;
                selectedCount = 0;
                for (ListItem item : bookList) {
                    ReturnBooksResultBean.DataBean takeBook = (ReturnBooksResultBean.DataBean) item;
                    if (takeBook.isSelect()) {
                        totalMoney += takeBook.getPayPrice();
                        selectedCount++;
                    }
                }
            } else if (isChecked) {
                //如果选中
                totalMoney += money;
                selectedCount++;
            } else {
                //如果没选中
                totalMoney -= money;
                selectedCount--;
            }
            LogUtil.debug("ReturnBooksFragment","]]]totalMoney]]]" + totalMoney + "]]]]count]]" + selectedCount);
            tvTakeBooksAllMoney.setText(totalMoney + "");
            tvTakeBooksCount.setText(selectedCount + "");
        }
    }
}
