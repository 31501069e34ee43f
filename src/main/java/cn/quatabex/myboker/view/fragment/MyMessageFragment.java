/*
 * Shows the user's messages in a pull-to-refresh list, with a checkbox per item, a select-all
 * checkbox and a mark-read action. initData sets up the select bar and the adapter and then asks
 * the presenter to load, and the presenter answers through showLoading, hideLoading and
 * showMessages. mShowItems is the list the adapter was built with, so it is changed in place and
 * followed by notifyDataSetChanged. Tapping an item posts that message on EventBus, and any String
 * event reloads the list; the bus registration lasts from createView to onDestroyView.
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

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMessageResultBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.listener.MyMessageBinder;
import cn.quatabex.myboker.presenter.MyBorrowedPresenter;
import cn.quatabex.myboker.presenter.contract.IMyMessagePresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.callback.IMyMessageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的消息
 */
public class MyMessageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerViewAdapter.OnItemClickListener, MyMessageBinder.OnMessageCheckedListener, IMyMessageView {

    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
    @InjectView(R.id.cb_mystorage_books_all_select)
    CheckBox cbMystorageBooksAllSelect;
    @InjectView(R.id.tv_mystoraged_books_count)
    TextView tvMystoragedBooksCount;
    @InjectView(R.id.tv_mystoraged_books_quick_storage)
    TextView tvMystoragedBooksQuickStorage;
    @InjectView(R.id.tv_message_all_count)
    TextView tvMessageAllCount;
    @InjectView(R.id.tv_message_all_select)
    TextView tvMessageAllSelect;
    @InjectView(R.id.ll_mystorage_books_all)
    LinearLayout llMystorageBooksAll;
    private RecyclerViewAdapter mAdapter;
    /**
     * This is the adapter's backing list. It is cleared and refilled, never reassigned, so the
     * adapter always sees the same instance.
     */
    private List<ListItem> mShowItems = new ArrayList<>();
    /**
     * Holds the latest messages from the presenter, which showMessages copies into mShowItems.
     */
    private List<MyMessageResultBean.DataBean> mMessages = new ArrayList<>();
    private PersonalInfoDao mModel;
    private IMyMessagePresenter mPresenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        ButterKnife.inject(this, view);
        // The bus registration is paired with the unregister in onDestroyView, so onEvent only
        // fires while the views exist.
        EventBus.getDefault().register(this);
        sflMyMessage.setOnRefreshListener(this);
        return view;
    }

    @Override
    protected void initData() {
        initSelectViews();
        initRecyclerView();
        // The presenter is created on the first call only and reused after that.
        if (mPresenter == null) {
            mPresenter = new MyBorrowedPresenter(this);
        }
        mPresenter.loadMyMessages();
    }

    private void initSelectViews() {
        llMystorageBooksAll.setVisibility(View.VISIBLE);
        tvMystoragedBooksQuickStorage.setText("标记已读");
        tvMessageAllCount.setVisibility(View.GONE);
        tvMessageAllSelect.setVisibility(View.GONE);
        tvMystoragedBooksCount.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvMyMessage.setLayoutManager(linearLayoutManager);
        // The adapter and binder are built once. The binder's listener is this fragment, so
        // checkbox toggles inside rows come back through onMessageChecked.
        if (mAdapter == null) {
            MyMessageBinder myMessageBinder = new MyMessageBinder();
            mAdapter = new RecyclerViewAdapter(mShowItems, R.layout.item_rl_my_message, context, myMessageBinder);
            rlvMyMessage.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            myMessageBinder.setListener(this);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void showMessages(List<MyMessageResultBean.DataBean> data) {
        // Both lists and the count are reset before refilling, so null or empty data leaves an
        // empty list and shows a toast.
        mShowItems.clear();
        mMessages.clear();
        mSelectedCount = 0;

        if (data != null && data.size() > 0) {
            mMessages.addAll(data);
        } else {
            ToastUtils.show(context, "您还没有消息哦");
        }

        // This works because each DataBean is a ListItem, and the click handlers cast it back.
        mShowItems.addAll(mMessages);

        LogUtil.debug("MyMessageFragment", "===mShowItems====" + mShowItems.size());

        // The null checks cover a presenter reply that arrives after ButterKnife.reset has cleared
        // the views.
        if (cbMystorageBooksAllSelect != null) {
            cbMystorageBooksAllSelect.setChecked(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(false);
        }
    }


    @Override
    public void onItemClick2(int position) {
        onItemDetailClick(position);
    }

    @Override
    public void onRequestFailed(FaildResultBean bean) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.loadMyMessages();
        }
    }

    private int mSelectedPosition = -1;

    /**
     * 查看消息详情
     */
    @Override
    public void onItemDetailClick(int position) {
        mSelectedPosition = position;

        // The cast holds because mShowItems is only ever filled from mMessages.
        MyMessageResultBean.DataBean dataBean = (MyMessageResultBean.DataBean) mShowItems.get(position);

        // Posts the message object itself; a subscriber for DataBean on the default bus handles
        // showing it.
        EventBus.getDefault().post(dataBean);

    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String type) {
        // Any String posted on the default bus reloads the list, whatever its text, and it is
        // delivered on the main thread.
        onRefresh();
    }

    @OnClick({R.id.cb_mystorage_books_all_select, R.id.tv_mystoraged_books_quick_storage})
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cb_mystorage_books_all_select:
                    onSelectAllClick();
                    break;
                case R.id.tv_mystoraged_books_quick_storage:
                    onQuickStorageClick();
                    break;
            }
    }

    private void onSelectAllClick() {
        // A CheckBox toggles before its click listener runs, so takeAll is already the new state.
        boolean takeAll = cbMystorageBooksAllSelect.isChecked();
        mSelectedCount = takeAll ? mShowItems.size() : 0;
        if (mShowItems != null && mShowItems.size() > 0) {
            LogUtil.debug("MyMessageFragment", "==setAllClick=====mShowItems====" + mShowItems.size() + "===========checkedTakeAll====" + takeAll);
            // The selection is stored on each bean, which is where onMessageChecked also writes
            // it.
            for (ListItem item : mShowItems) {
                ((MyMessageResultBean.DataBean) item).setMessageSelect(takeAll);
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onQuickStorageClick() {
        if (mPresenter != null) {
            // Hands the whole shown list to the presenter, with each item carrying its own
            // selection flag.
            mPresenter.markMessagesRead(mShowItems);
        }
    }

    /**
     * Counts the checked items so the select-all checkbox can follow them; showMessages resets it
     * to 0.
     */
    private int mSelectedCount;

    @Override
    public void onMessageChecked(int position, boolean isMessageCheck) {
        LogUtil.debug("MyMessageFragment", "==messageCheckClick=====mShowItems====" + mShowItems.size() + "===========isMessageCheck====" + isMessageCheck);

        MyMessageResultBean.DataBean dataBean = (MyMessageResultBean.DataBean) mShowItems.get(position);
        if (dataBean != null) {
            dataBean.setMessageSelect(isMessageCheck);
        }


        if (cbMystorageBooksAllSelect.isChecked()) {
            mSelectedCount = mShowItems.size();
        }

        if (isMessageCheck) {
            mSelectedCount += 1;
        } else {
            mSelectedCount -= 1;
        }

        // For example, with 3 items, 2 counted and select-all off, checking the third makes 3 == 3
        // and ticks select-all. setChecked does not fire the click listener, so onSelectAllClick
        // does not run again here.
        if (mSelectedCount == mShowItems.size()) {
            cbMystorageBooksAllSelect.setChecked(true);
        } else {
            cbMystorageBooksAllSelect.setChecked(false);
        }

    }


}
