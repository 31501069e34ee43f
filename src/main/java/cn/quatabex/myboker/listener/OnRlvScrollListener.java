/*
 * Detects when a RecyclerView has been scrolled to its last item and then calls onUpdate, which is
 * empty here and can be overridden by subclasses. onScrolled records the latest dy and the last
 * visible adapter position, using a layout manager type detected on its first call.
 * onScrollStateChanged checks those recorded values when scrolling changes state. The two
 * callbacks share that state, so the check can only succeed after an onScrolled call with positive
 * dy.
 */
package cn.quatabex.myboker.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import cn.quatabex.myboker.util.LogUtil;

public class OnRlvScrollListener extends RecyclerView.OnScrollListener implements UpdateCallback {
    /**
     * Allocated once with the span count of the first staggered manager seen, then reused on every
     * scroll.
     */
    private int[] lastPositions;     //判断瀑布流最后一条记录的位置
    private int lastVisiblePosition;   //最后可见的item的位置
    // 下拉与上拉控制
    private int scrollDy;
    /**
     * 0 equals RecyclerView.SCROLL_STATE_IDLE.
     */
    private int scrollState=0;
    protected  LayoutType layoutType;
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        scrollDy = dy;
        LogUtil.debug("OnRlvScrollListener", "========onScrolled=====dy=====" + dy);
        // 获取布局管理器的类型，校验是否支持
        if (layoutType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutType = LayoutType.LINEAR;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutType = LayoutType.GRID;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = LayoutType.STAGGERED_GRID;
            } else {
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }
        switch (layoutType) {
            case LINEAR:
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GRID:
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (lastPositions == null)
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                // Fills one entry per span with that span's last visible position; the largest
                // entry is the overall last visible item.
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisiblePosition = findMax(lastPositions);
                break;
        }
    }
    /**
     * 返回最大值
     * @param lastPositions 获取瀑布流每条item最后一个位置信息
     * @return 最大值
     */
    private int findMax(int[] lastPositions) {
        // The array must be non-empty. For example, spans reporting {12, 15, 14} yield 15.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // 界面可见的item总数
        int visibleItemCount = layoutManager.getChildCount();
        // item的总数
        int totalItemCount = layoutManager.getItemCount();
        LogUtil.debug("OnRlvScrollListener", "========onScrollStateChanged=====mDy=====" + scrollDy);
        // 滑动停止且已向上滑到最底部时回调
        if (visibleItemCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= totalItemCount - 1 && scrollDy > 0) {
            onUpdate();
        }
    }

    /**
     * 加载更多到底后的回调
     */
    @Override
    public void onUpdate() {

    }
    /**
     * Recorded on the first onScrolled call to pick how the last visible position is read.
     */
    public enum LayoutType {
        LINEAR, GRID, STAGGERED_GRID
    }
}
