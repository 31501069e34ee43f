/*
 * Requests the next page of search results, in pages of 6 books, when
 * NearBookSearchListBookActivity's list signals an update while scrolling, or marks the list as
 * ended.
 */
package cn.quatabex.myboker.view.act;

import cn.quatabex.myboker.listener.OnRlvScrollListener;
import cn.quatabex.myboker.util.ToastUtils;

class NearBookSearchListBookScrollListener extends OnRlvScrollListener {
    final NearBookSearchListBookActivity activity;
    NearBookSearchListBookScrollListener(NearBookSearchListBookActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onUpdate() {
        super.onUpdate();

        // a full page of 6 means more results may follow
        if (activity.books.size() == 6) {
            // When the refresh layout is null, nothing is requested and no footer is added.
            if (activity.srlNearBookcaseBook != null) {
                if (activity.srlNearBookcaseBook.isRefreshing()) {
                    ToastUtils.show(activity, "正在加载中");
                } else {
                    // loadingMore is set before the request, marking it as a load-more; for
                    // example, pageIndex 2 requests page 3 with size 6.
                    activity.loadingMore = true;
                    if (activity.presenter != null) {
                        activity.presenter.searchBook(activity.searchName, activity.pageIndex + 1,
                                6, 0L);
                    }
                }
            }
        } else {
            activity.addNoMoreFooter();
        }
    }
}
