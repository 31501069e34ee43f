package cn.quatabex.myboker.view.fragment;

import cn.quatabex.myboker.listener.OnRlvScrollListener;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;

/**
 * Load-more for the borrowed tab: a full page (6 rows) asks for the next page, a shorter one adds
 * the "no more" footer.
 */
class BorrowedScrollListener extends OnRlvScrollListener {
    private final MyBorrowedFragment target;

    BorrowedScrollListener(MyBorrowedFragment target) {
        this.target = target;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        LogUtil.debug("MyBorrowedFragment", "=====onBottom=====" + target.pageIndex);
        if (target.borrowBeans.size() == 6) {
            if (target.sflMyMessage != null && target.sflMyMessage.isRefreshing()) {
                ToastUtils.show(target.context, "正在加载中");
            } else if (target.presenter != null) {
                target.loadingMore = true;
                target.presenter.loadBorrowed(6, target.pageIndex + 1);
            }
        } else {
            target.appendFootItem();
        }
    }
}
