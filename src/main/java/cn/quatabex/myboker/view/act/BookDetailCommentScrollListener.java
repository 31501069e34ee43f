/*
 * Handles the comment list reaching its bottom by loading the next page of comments for
 * target.memberBookId through the activity's presenter, or by adding a footer when no further page
 * is expected. It reads and writes the activity's fields directly.
 */
package cn.quatabex.myboker.view.act;

import cn.quatabex.myboker.listener.OnRlvScrollListener;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;

class BookDetailCommentScrollListener extends OnRlvScrollListener {
  private final BookDetailCommentActivity target;

  BookDetailCommentScrollListener(BookDetailCommentActivity target) {
    this.target = target;
  }

  @Override
  public void onUpdate() {
    super.onUpdate();
    LogUtil.debug("BookDetailCommentActivity", "=====onBottom=====" + target.pageIndex);
    // A full page of 6 means more may follow: with pageIndex 2 it requests page 3 of size 6, while
    // any other size, say 4, is taken as the last page.
    if (target.pageData.size() == 6) {
      if (target.sflMyMessage != null) {
        if (target.sflMyMessage.isRefreshing()) {
          ToastUtils.show(target, "正在加载中");
        } else {
          target.isLoadingMore = true;
          if (target.presenter != null) {
            target.presenter.loadComments(target.memberBookId, target.pageIndex + 1, 6);
          }
        }
      }
    } else {
      LogUtil.debug("BookDetailCommentActivity", "=====onBottom=====" + target.pageIndex);
      target.addFooterOnce();
    }
  }
}
