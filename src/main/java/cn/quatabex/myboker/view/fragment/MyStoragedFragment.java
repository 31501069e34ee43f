/*
 * Shows the member's stored books in a pull-to-refresh list and opens a detail screen for a tapped
 * book. The presenter does the loading and reports back through showBooks, startRefresh,
 * stopRefresh and jumpToLogin. A load starts the first time the fragment becomes visible, on a
 * swipe, and on a refresh event of type 1 from the event bus. The bus subscription lasts from
 * createView until onDestroyView. books and items hold the same entries in the same order, so one
 * list position indexes both.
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

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.bean.MyStorageBookBean;
import cn.quatabex.myboker.bean.NotifyRefreshBeanEventBus;
import cn.quatabex.myboker.listener.StorageBookBinder;
import cn.quatabex.myboker.presenter.MyStoragedPresenterImpl;
import cn.quatabex.myboker.presenter.contract.MyStoragedPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.MyStorageBookActivity;
import cn.quatabex.myboker.view.act.MyStorageBookDetailActivity;
import cn.quatabex.myboker.view.fragment.contract.MyStoragedView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyStoragedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerViewAdapter.OnItemClickListener, MyStoragedView {

    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.tv_mystoraged_books_count)
    TextView tvMystoragedBooksCount;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
    @InjectView(R.id.ll_mystorage_books_all)
    LinearLayout llMystorageBooksAll;
    @InjectView(R.id.cb_mystorage_books_all_select)
    CheckBox cbMystorageBooksAllSelect;
    @InjectView(R.id.tv_mystoraged_books_quick_storage)
    TextView tvMystoragedBooksQuickStorage;


    private RecyclerViewAdapter adapter;
    private StorageBookBinder adapterListener;
    private LinearLayoutManager layoutManager;
    /**
     * This is the backing list handed to the adapter; showBooks clears and refills this same
     * instance and then notifies, rather than assigning a new list.
     */
    private List<ListItem> items = new ArrayList<>();
    private List<MyStorageBookBean.DataBean> books = new ArrayList<>();
    private MyStoragedPresenter presenter;
    //  是否首次加载
    private boolean firstLoad = true;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_message, container, false);
        // Views must be injected before initData, which dereferences sflMyMessage and
        // rlvMyMessage.
        ButterKnife.inject(this, view);
        //  注册事件总线
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    protected void initData() {
        sflMyMessage.setOnRefreshListener(this);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rlvMyMessage.setLayoutManager(layoutManager);
        }
        // Created once and reused, so a repeated initData keeps the same presenter and adapter.
        if (presenter == null) {
            presenter = new MyStoragedPresenterImpl(this);
        }
        if (adapter == null) {
            adapterListener = new StorageBookBinder();
            adapter = new RecyclerViewAdapter(items, R.layout.item_rl_my_storage_book, context, adapterListener);
            rlvMyMessage.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        adapter.notifyDataSetChanged();
        LogUtil.debug("MyStorageBookActivity", "====MyStoragedFragment===============MyStoragedFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //  解除注册
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.debug("MyBuyedFragment", "=======setUserVisibleHint===isVisibleToUser===" + isVisibleToUser);
        // The hint can arrive before initData has created the presenter; then nothing loads and
        // firstLoad stays true, so the next visible hint performs the first load.
        if (isVisibleToUser && firstLoad && presenter != null) {
            firstLoad = false;
            presenter.loadMemberBooks();
        }
    }

    @Override
    public void showBooks(List<MyStorageBookBean.DataBean> list) {
        // A null or empty result leaves the books already shown untouched and only shows a toast.
        if (list != null && list.size() > 0) {
            books.clear();
            items.clear();
            books.addAll(list);
            // items receives the same entries as books, keeping the two lists aligned by position
            // for onItemClick2.
            items.addAll(books);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(context, "您还没有已存书!");
        }
    }

    @Override
    public void stopRefresh() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(false);
        }
    }

    @Override
    public void startRefresh() {
        if (sflMyMessage != null) {
            sflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void jumpToLogin() {
        JumpLoginAndRegistFragmentBean bean = new JumpLoginAndRegistFragmentBean();
        // The bean with jump type 0 goes out on the bus before the host is finished; the cast
        // below requires the host to be a MyStorageBookActivity.
        bean.setJumpType(0);
        EventBus.getDefault().post(bean);
        ((MyStorageBookActivity) context).finish();
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.loadMemberBooks();
        }
    }

    @Override
    public void onItemClick2(int position) {
        if (books != null) {
            // position comes from the adapter over items; because items mirrors books, the same
            // index selects the tapped book, e.g. position 2 picks the third loaded book.
            MyStorageBookBean.DataBean bean = books.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("DataBean", bean);
            ((MyStorageBookActivity) context).navigateTo(MyStorageBookDetailActivity.class, false, null, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyRefreshBeanEventBus event) {
        if (event != null) {
            LogUtil.debug("notifyRefreshBeanEventBus", "===getRefreshType" + event.getRefreshType());
            // Only refresh type 1 reloads; other types are logged and ignored. ThreadMode.MAIN
            // delivers this on the main thread, so the presenter is called there.
            if (event.getRefreshType() == 1) {
                if (presenter != null) {
                    presenter.loadMemberBooks();
                }
            }
        }
    }
}
