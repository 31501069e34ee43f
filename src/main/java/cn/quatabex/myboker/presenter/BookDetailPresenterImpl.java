/*
 * Loads one book copy's detail and, once that detail has data, chains two further requests whose
 * replies go separately to the same BorrowBookDetailView. loadBookDetail is the entry point.
 * loadComments, asked for page 1 of size 1, fetches a single comment, and loadReadList fetches the
 * first 10 of the hot-read list. The two follow-ups are sent one after the other without waiting,
 * so showComment and showReadList can arrive in either order. Each reply passes through
 * BookRequests.parse, and a null bean leaves the view untouched.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.BorrowBookDetailBean;
import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;
import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;
import cn.quatabex.myboker.presenter.contract.BookDetailPresenter;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.BorrowBookDetailView;

import java.util.HashMap;

/**
 * The book detail screen: the copy (GetBookDetail), then its newest comment with the comment count
 * (GetBookComment) and the reading rank (GetHotReadBooks).
 */
public class BookDetailPresenterImpl implements BookDetailPresenter {
    BorrowBookDetailView view;

    public BookDetailPresenterImpl(BorrowBookDetailView view) {
        this.view = view;
    }

    @Override
    public void loadBookDetail(final long memberBookId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberBookID", memberBookId);
        BookRequests.call("GetBookDetail", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // Runs before parsing, so the loading state ends even when the reply cannot be
                // read.
                view.hideLoading();
                BorrowBookDetailBean bean = BookRequests.parse(result, BorrowBookDetailBean.class);
                if (bean == null) {
                    return;
                }
                view.showBookDetail(bean);
                // The follow-ups are sent only when the detail carries data; a bean with null data
                // still goes to showBookDetail, but nothing more is loaded.
                if (bean.getData() != null) {
                    // Page 1 of size 1 asks for one comment, together with whatever count the
                    // reply carries.
                    loadComments(memberBookId, 1, 1);
                    loadReadList();
                }
            }
        });
    }

    @Override
    public void loadComments(long memberBookId, int pageIndex, int pageSize) {
        HashMap<String, Object> param = BookRequests.page(pageIndex, pageSize);
        param.put("MemberBookID", memberBookId);
        // Unlike BookCommentPresenter, this call shows no loading indicator.
        BookRequests.call("GetBookComment", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                BorrowBookDetailCommentBean bean = BookRequests.parse(result, BorrowBookDetailCommentBean.class);
                if (bean != null) {
                    view.showComment(bean);
                }
            }
        });
    }

    private void loadReadList() {
        BookRequests.call("GetHotReadBooks", BookRequests.page(1, 10), new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                BorrowBookDetailReadListBean bean = BookRequests.parse(result, BorrowBookDetailReadListBean.class);
                if (bean != null) {
                    view.showReadList(bean.getData());
                }
            }
        });
    }
}
