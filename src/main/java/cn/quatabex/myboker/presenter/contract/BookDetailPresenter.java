package cn.quatabex.myboker.presenter.contract;

/**
 * A book's detail and its comments (BookDetailPresenterImpl, BookCommentPresenter).
 */
public interface BookDetailPresenter {
    /** The copy's detail, then its first comments and the reading rank. */
    void loadBookDetail(long memberBookId);

    /** One page of the comments on the copy's title. */
    void loadComments(long memberBookId, int pageIndex, int pageSize);
}
