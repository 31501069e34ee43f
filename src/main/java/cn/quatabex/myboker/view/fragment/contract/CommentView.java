package cn.quatabex.myboker.view.fragment.contract;

/**
 * Comment form of a bought book.
 */
public interface CommentView {
    void onCommentSuccess();
    void showProgress();
    void hideProgress();
}
