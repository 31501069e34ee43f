package cn.quatabex.myboker.view.fragment;

import cn.quatabex.myboker.listener.OnRlvScrollListener;
import cn.quatabex.myboker.util.ToastUtils;

/**
 * Loads the next page of a category's books when the list stops at its end.
 */
class ClassifyScrollListener extends OnRlvScrollListener {
    private final ClassifyListFragment target;

    ClassifyScrollListener(ClassifyListFragment target) {
        this.target = target;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // A full page of 8 means more books may follow; a shorter one ends the list with the footer.
        if (target.books.size() == 8) {
            if (target.sflClassify != null) {
                if (target.sflClassify.isRefreshing()) {
                    ToastUtils.show(target.context, "正在加载中");
                } else {
                    target.loadingMore = true;
                    if (target.presenter != null) {
                        target.presenter.loadClassifyList(target.searchKeyword, target.bookCategory, null, 8,
                                target.pageIndex + 1, target.latitude, target.longitude);
                    }
                }
            }
        } else {
            target.addFooter();
        }
    }
}
