package cn.quatabex.myboker.presenter.contract;

/**
 * 活动详情: the event, its comments and joining it.
 */
public interface ActivityDetailContract {
    void loadActivityDetail(String activityId);

    void loadComments(String activityId);

    void joinActivity(String activityId);
}
