/*
 * Lists the member's books not yet stored, lets the user tick some or all of them, and sends the
 * ticked ids on to the scan-code screen. initData builds the list once and asks the presenter to
 * load. showBooks replaces the shared items list with a result. Row ticks come back through
 * onStorageChecked, which keeps selectedCount and the all-select checkbox in step. Pull-to-refresh
 * and any StopRepeadRefreshEventBus event reload the same way.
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
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.MyStorageBookBean;
import cn.quatabex.myboker.bean.StopRepeadRefreshEventBus;
import cn.quatabex.myboker.listener.StorageBookBinder;
import cn.quatabex.myboker.presenter.MemberNotSaveBookPresenter;
import cn.quatabex.myboker.presenter.ipresenter.NotSaveBookPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;
import cn.quatabex.myboker.view.act.StorageBookScanCodeActivity;
import cn.quatabex.myboker.view.fragment.iview.MyStorageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyStorageUnFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , RecyclerViewAdapter.OnItemClickListener, StorageBookBinder.OnStorageCheckedListener,
        MyStorageView {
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
    @InjectView(R.id.ll_mystorage_books_all)
    LinearLayout llMystorageBooksAll;
    /**
     * Backs the adapter and holds the same DataBean objects as books, so code here casts each
     * entry back to DataBean.
     */
    private List<ListItem> items = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    /**
     * Number of ticked rows, shown in tvMystoragedBooksCount; toggleAllSelect sets it to 0 even
     * when selecting all, and onStorageChecked makes up for that.
     */
    private int selectedCount;
    private LinearLayoutManager layoutManager;
    private StorageBookBinder itemListener;
    private NotSaveBookPresenter presenter;
    private List<MyStorageBookBean.DataBean> books = new ArrayList<>();
    private List<Long> selectedIds = new ArrayList<>();
    private boolean repeatRefresh = false;
    /**
     * Cleared by whichever of showBooks and loadFirstPage runs first, so loadFirstPage posts its
     * sticky bean at most once per fragment instance.
     */
    private boolean firstIn = true;

    /**
     * The null checks let initData run again without making a second layout manager, presenter or
     * adapter, while every call still starts a load.
     */
    @Override
    protected void initData() {
        sflMyMessage.setOnRefreshListener(this);
        llMystorageBooksAll.setVisibility(View.GONE);
        tvMystoragedBooksQuickStorage.setText("存书");
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rlvMyMessage.setLayoutManager(layoutManager);
        }
        if (presenter == null) {
            presenter = new MemberNotSaveBookPresenter(this);
        }
        if (adapter == null) {
            itemListener = new StorageBookBinder();
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_my_storage_book, context, itemListener);
            rlvMyMessage.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            itemListener.setListener(this);
        }
        adapter.notifyDataSetChanged();
        LogUtil.debug("MyStorageBookActivity", "====MyStorageUnFragment===============MyStorageUnFragment");
        presenter.loadNotSavedBooks();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, viewGroup, false);
        ButterKnife.inject(this, view);
        // Registered after binding and unregistered in onDestroyView, one pair per created view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void showBooks(List<MyStorageBookBean.DataBean> beans) {
        LogUtil.debug("MyStorageBookActivity", "=====isFristIn===" + firstIn);
        if (firstIn) {
            LogUtil.debug("MyStorageBookActivity", "=====isFristIn===" + firstIn);
            firstIn = false;

        }


        // A result replaces the list on screen; a null or empty one also shows a toast.
        books.clear();
        items.clear();
        if (beans != null && beans.size() > 0) {
            books.addAll(beans);
            items.addAll(books);
        } else {
            ToastUtils.show(context, "您还没有未存书!");
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        selectedCount = 0;
        if (tvMystoragedBooksCount != null) {
            tvMystoragedBooksCount.setText("0");
            cbMystorageBooksAllSelect.setChecked(false);
        }

    }

    @Override
    public void showMoreBooks(List<MyStorageBookBean.DataBean> beans) {

    }

    @Override
    public void stopRefreshing() {
        // sflMyMessage is null once onDestroyView has run, so a late call is ignored.
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(false);
        }

    }

    @Override
    public void startRefreshing() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(true);
        }

    }

    @Override
    public void loadFirstPage() {
        // Posts an empty MyStorageBookBean sticky, but only if showBooks has not already cleared
        // firstIn.
        if (firstIn) {
            firstIn = false;
            EventBus.getDefault().postSticky(new MyStorageBookBean());
        }
    }

    @Override
    public void jumpToLogin() {
        // Posts jump type 0, then finishes the host; the cast assumes this fragment sits in
        // MyStorageBookActivity, as showLoading and hideLoading also do.
        JumpLoginAndRegistFragmentBean ItemJumpLoginEventBus = new JumpLoginAndRegistFragmentBean();
        ItemJumpLoginEventBus.setJumpType(0);
        EventBus.getDefault().post(ItemJumpLoginEventBus);
        ((MyStorageBookActivity) context).finish();
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.loadNotSavedBooks();
        }
    }

    @Override
    public void onItemClick2(int position) {

    }

    @Override
    public void showLoading() {
        ((MyStorageBookActivity) context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((MyStorageBookActivity) context).hideLoading2();
    }

    /**
     * When the all-select box is ticked, the count restarts from items.size() because
     * toggleAllSelect left it at 0. Example with 5 rows all selected: unticking one gives 5 - 1 =
     * 4, which differs from 5, so the box is unticked and the text shows 4. Ticking that row again
     * gives 4 + 1 = 5, and the box is ticked again.
     */
    @Override
    public void onStorageChecked(int position, boolean checked) {
        // position indexes items directly, so it must come from the current list.
        MyStorageBookBean.DataBean dataBean = (MyStorageBookBean.DataBean) items.get(position);
        if (dataBean != null) {
            dataBean.setMyStoragedSelect(checked);
        }
        if (cbMystorageBooksAllSelect.isChecked()) {
            this.selectedCount = items.size();
        }
        if (checked) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        if (selectedCount != items.size()) {
            cbMystorageBooksAllSelect.setChecked(false);

        } else {
            cbMystorageBooksAllSelect.setChecked(true);
        }
        LogUtil.debug("MyStorageUnFragment", "==count==" + selectedCount + "====position==" + position);
        tvMystoragedBooksCount.setText("" + selectedCount);
    }

    /**
     * 全选
     */
    private void toggleAllSelect() {
        // Reads the box after the click has changed it, so it holds the new state.
        boolean isAllSelect = cbMystorageBooksAllSelect.isChecked();
        // On an empty list nothing changes, including the count text.
        if (items != null && items.size() > 0) {
            selectedCount = 0;
            if (isAllSelect) {
                tvMystoragedBooksCount.setText("" + items.size());
            } else {
                tvMystoragedBooksCount.setText("" + selectedCount);
            }
            // Sets every row's flag, then the adapter is notified so all rows are rebound.
            for (ListItem item : items) {
                MyStorageBookBean.DataBean dataBean = (MyStorageBookBean.DataBean) item;
                dataBean.setMyStoragedSelect(isAllSelect);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
    }

    @OnClick({R.id.cb_mystorage_books_all_select, R.id.tv_mystoraged_books_quick_storage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_mystorage_books_all_select:
                LogUtil.debug("MyStorageUnFragment", "=====checked===" + cbMystorageBooksAllSelect.isChecked());
                toggleAllSelect();
                break;
            case R.id.tv_mystoraged_books_quick_storage:
                // Rebuilds selectedIds from the row flags before testing it, so the check reflects
                // the rows as they are now.
                collectSelectedIds();
                if (selectedIds != null && selectedIds.size() > 0) {
                    jumpToStorageScan();
                } else {
                    ToastUtils.show(context, "请选择要存的书");
                }
                break;
        }
    }

    private void jumpToStorageScan() {
        Bundle bundle = new Bundle();
        bundle.putInt("storage_count", selectedIds.size());
        // The cast works because selectedIds is an ArrayList, which is Serializable.
        bundle.putSerializable("storage_count", (Serializable) selectedIds);
        ((MyStorageBookActivity) context).navigateTo(StorageBookScanCodeActivity.class, false, null, bundle);
    }

    /**
     * Clears and refills selectedIds only when items has rows; with an empty list the ids from the
     * last call stay in place.
     */
    private void collectSelectedIds() {
        if (items != null && items.size() > 0) {
            selectedIds.clear();
            for (ListItem item : items) {
                MyStorageBookBean.DataBean dataBean = (MyStorageBookBean.DataBean) item;
                if (dataBean.isMyStoragedSelect()) {
                    selectedIds.add(dataBean.getMemberBookID());
                }
            }
        }
        LogUtil.debug("MyStorageUnFragment", "====bodyItemStoragePost===" + selectedIds.size());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopRepeadRefreshEventBus isRepeatRefresh) {
        LogUtil.debug("MyStorageUnFragment", "====isRepeadRefresh===" + repeatRefresh);
        if (presenter != null) {
            presenter.loadNotSavedBooks();
        }
    }
}
