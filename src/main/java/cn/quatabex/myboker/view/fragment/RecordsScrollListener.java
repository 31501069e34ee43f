package cn.quatabex.myboker.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page of profit records when the list stops at its last row after an upward
 * swipe; the page is appended (mLoadingMore) by showAmountRecordsMore.
 */
class RecordsScrollListener extends RecyclerView.OnScrollListener {
    final MyProfitDetailFragment fragment;
    private boolean slidingUpward;

    RecordsScrollListener(MyProfitDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        slidingUpward = dy > 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && slidingUpward && fragment.mPresenter != null
                && !fragment.mShowItems.isEmpty()
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            fragment.mLoadingMore = true;
            fragment.mPresenter.loadYieldRecords(fragment.mPageIndex + 1, 10);
        }
    }
}
