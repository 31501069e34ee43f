package cn.quatabex.myboker.view.fragment;

import cn.quatabex.myboker.listener.OnRlvScrollListener;
import cn.quatabex.myboker.util.LogUtil;

/**
 * Load-more for the feedback records: a full page (10 rows) asks for the next page, a shorter one
 * adds the "no more" footer.
 */
class IdeaReturnDetailScrollListener extends OnRlvScrollListener {
    private final IdeaReturnDetailFragment target;

    IdeaReturnDetailScrollListener(IdeaReturnDetailFragment target) {
        this.target = target;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        LogUtil.debug("IdeaReturnDetailFragment", "=====onBottom=====" + target.mPageIndex);
        if (target.detailList.size() == 10) {
            if (target.presenter != null) {
                target.isAppending = true;
                target.presenter.loadIdeaRecords(target.mPageIndex + 1, 10);
            }
        } else {
            target.addFooter();
        }
    }
}
