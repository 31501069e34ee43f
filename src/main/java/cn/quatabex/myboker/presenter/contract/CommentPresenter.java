package cn.quatabex.myboker.presenter.contract;

import java.util.LinkedList;

/**
 * Commenting on a bought book: text, stars and pictures (local paths; null entries are skipped).
 */
public interface CommentPresenter {
    void submitComment(long memberBookId, String comment, float starLevel, LinkedList<String> imagePaths);
}
