package cn.quatabex.myboker.presenter.contract;

/**
 * 圈子列表: loads one page of the reading circle.
 */
public interface QuanZiFragmentContract {
    void loadFeed(int pageIndex, int pageSize);
}
