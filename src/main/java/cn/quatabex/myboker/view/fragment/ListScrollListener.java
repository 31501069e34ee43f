package cn.quatabex.myboker.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.quatabex.myboker.adapter.RecyclerViewAdapter;

/**
 * Loads the circle's next page once the list stops at its last post. After the footer ("no more")
 * is shown, the end of the list loads nothing.
 */
final class ListScrollListener extends RecyclerView.OnScrollListener {
    final QuanZiFragment fragment;

    ListScrollListener(QuanZiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.presenter == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int last = adapter == null ? -1 : adapter.getItemCount() - 1;
        if (last < 0 || layoutManager.findLastVisibleItemPosition() != last
                || adapter.getItemViewType(last) == RecyclerViewAdapter.VIEW_TYPE_THREE) {
            return;
        }
        fragment.isLoadingMore = true;
        fragment.presenter.loadFeed(fragment.pageIndex + 1, 6);
    }
}
