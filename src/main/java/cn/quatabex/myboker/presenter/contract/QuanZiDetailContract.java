package cn.quatabex.myboker.presenter.contract;

/**
 * 圈子详情: a post's comments and adding one.
 */
public interface QuanZiDetailContract {
    void loadComments(long shareReadingRecordId);

    void submitComment(String comment, long shareReadingRecordId, int starLevel, int isAnonymous);
}
