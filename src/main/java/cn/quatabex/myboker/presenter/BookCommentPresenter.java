/*
 * Fetches a book's comments one page at a time through BookRequests and hands each parsed page to
 * the BorrowBookCommentView, with a loading indicator around each call.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;
import cn.quatabex.myboker.presenter.contract.BookDetailPresenter;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.BorrowBookCommentView;

import java.util.HashMap;

/**
 * All comments of a book, page by page (GetBookComment).
 */
public class BookCommentPresenter implements BookDetailPresenter {
    BorrowBookCommentView view;

    public BookCommentPresenter(BorrowBookCommentView view) {
        this.view = view;
    }

    /** The comment screen shows a book by its comments: the first page of 6. */
    @Override
    public void loadBookDetail(long memberBookId) {
        loadComments(memberBookId, 1, 6);
    }

    @Override
    public void loadComments(long memberBookId, int pageIndex, int pageSize) {
        // BookRequests.page starts a fresh map holding PageIndex and PageSize, so only
        // MemberBookID has to be added.
        HashMap<String, Object> param = BookRequests.page(pageIndex, pageSize);
        param.put("MemberBookID", memberBookId);
        view.showLoading();
        BookRequests.call("GetBookComment", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // Loading ends before parsing, so the indicator goes away even when
                // BookRequests.parse returns null; in that case parse has already toasted and the
                // view gets nothing.
                view.hideLoading();
                BorrowBookDetailCommentBean bean = BookRequests.parse(result, BorrowBookDetailCommentBean.class);
                if (bean != null) {
                    view.showComment(bean);
                }
            }
        });
    }
}
