/*
 * A one-method presenter contract that fetches the activity list and takes no arguments.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 活动列表.
 */
public interface ActivityListContract {
    void fetchActivityList();
}
