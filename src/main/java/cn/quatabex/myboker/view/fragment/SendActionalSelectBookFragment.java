/*
 * Lets the user pick a book from a three-column grid, filtered by a search key. initData and
 * pull-to-refresh search with a null key. The search icon and the keyboard search action use the
 * trimmed text. The presenter replies through showRecommendList and drives the spinner through
 * showEmpty and hideLoading. Tapping a book posts its bean on EventBus for whichever screen
 * subscribes. The adapter holds bookItems, which is refilled in place.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.bean.QuanZiDetailBean;
import cn.quatabex.myboker.listener.RecommendBookBinder;
import cn.quatabex.myboker.presenter.QuanZiSendPresenter;
import cn.quatabex.myboker.presenter.contract.PostCommentModel;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.QuanZiDetailView;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SendActionalSelectBookFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        TextView.OnEditorActionListener,
        RecyclerViewAdapter.OnItemClickListener ,
        QuanZiDetailView{

    private GridLayoutManager layoutManager;
    private RecyclerViewAdapter adapter;
    private List<ListItem> bookItems = new ArrayList<>();
    /**
     * Staging copy of the last result, from which bookItems is rebuilt.
     */
    private List<ActivityDetailItem> recommendList = new ArrayList<>();
    private PostCommentModel presenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_send_actiomal_selectbook, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // Attached in initData, not createView, so initData must run after the views are bound.
        etSelectCommentBook.setOnEditorActionListener(this);
        sflMyMessage.setOnRefreshListener(this);

        if(layoutManager == null){
            // Three columns; orientation 1 is RecyclerView's VERTICAL constant, and the layout is
            // not reversed.
            layoutManager = new GridLayoutManager(context, 3, 1, false);
            rlvMyMessage.setLayoutManager(layoutManager);
        }
        // Emptied so the grid starts blank until the first result arrives.
        bookItems.clear();
        if(adapter == null){
            adapter = new RecyclerViewAdapter(bookItems,R.layout.item_home_recomend,context,new RecommendBookBinder());
            rlvMyMessage.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        adapter.notifyDataSetChanged();

        if(presenter == null){
            presenter = new QuanZiSendPresenter(this);
        }
        // Passes null as the key, as onRefresh does; the icon and keyboard searches pass the typed
        // text instead.
        presenter.searchBorrowedBooks(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.iv_select_comment_book)
    public void onClick() {
        // Trimmed, so input made only of spaces becomes an empty string, not null.
        String searchKey = etSelectCommentBook.getText().toString().trim();
        if(presenter != null){
            presenter.searchBorrowedBooks(searchKey);
        }
    }

    @Override
    public void onRefresh() {
        if(presenter != null){
            presenter.searchBorrowedBooks(null);
        }
    }

    @Override
    public void showQuanZiDetail(QuanZiDetailBean quanZiDetailBean) {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public void hideLoading() {
        // Guarded because the presenter may reply after ButterKnife.reset has nulled the field.
        if(sflMyMessage != null){
            sflMyMessage.setRefreshing(false);
        }
    }

    @Override
    public void openLoadingDialog() {

    }

    @Override
    public void showRetry() {

    }

    /**
     * The refresh spinner is switched on here and off in hideLoading.
     */
    @Override
    public void showEmpty() {
        if(sflMyMessage != null){
            sflMyMessage.setRefreshing(true);
        }
    }

    @Override
    public void showRecommendList(List<HomeRecomendBean.DataBean> recommendBeen) {
        // recommendList is cleared first, so a null reply shows a toast and leaves the grid empty.
        recommendList.clear();
        if(recommendBeen != null){
            recommendList.addAll(recommendBeen);
        }else {
            ToastUtils.show(context,"您还没有已经阅读的书");
        }
        bookItems.clear();
        // These additions compile only because HomeRecomendBean.DataBean is an ActivityDetailItem
        // and ActivityDetailItem is a ListItem.
        bookItems.addAll(recommendList);

        if (adapter != null ) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick2(int postion) {
        // The position indexes bookItems, the list the adapter shows. The cast holds because only
        // showRecommendList fills that list, and only with DataBean objects.
        HomeRecomendBean.DataBean bean =  (HomeRecomendBean.DataBean)bookItems.get(postion);
        if(bean != null){
            // This fragment does not subscribe itself; any registered subscriber for
            // HomeRecomendBean.DataBean receives the chosen book.
            EventBus.getDefault().post(bean);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH starts a search, but true is returned for every action, so the
        // editor's default handling of the others is skipped.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String searchKey = etSelectCommentBook.getText().toString().trim();
                if (presenter != null) {
                    presenter.searchBorrowedBooks(searchKey);
                }
                break;

        }
        return true;
    }
    @InjectView(R.id.et_select_comment_book)
    ContainsEmojiEditText etSelectCommentBook;
    @InjectView(R.id.iv_select_comment_book)
    ImageView ivSelectCommentBook;
    @InjectView(R.id.rlv_my_message)
    RecyclerView rlvMyMessage;
    @InjectView(R.id.sfl_my_message)
    SwipeRefreshLayout sflMyMessage;
}
