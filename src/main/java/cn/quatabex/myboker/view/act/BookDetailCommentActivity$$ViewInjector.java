/*
 * Binds the comment screen's back image, title, list and swipe-refresh layout onto the activity's
 * fields; only the back image gets a listener object built with the target. Each lookup fails with
 * a message naming its field when the id is missing, so inject runs after the layout is inflated.
 */
package cn.quatabex.myboker.view.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class BookDetailCommentActivity$$ViewInjector implements ButterKnife.Injector<BookDetailCommentActivity> {
  public void inject(ButterKnife.Finder finder, final BookDetailCommentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (ImageView) view;
    view.setOnClickListener(
      new BookDetailCommentClickListener(target)
    );

    // The remaining three views take no listeners and are cast straight into their fields.
    target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
    target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
    target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
  }

  /**
   * Nulls the four bound fields; the activity's loading methods check sflMyMessage for null for
   * this reason.
   */
  public void reset(BookDetailCommentActivity target) {
    target.ivBookcaseDetailBack = null;
    target.tvCustomalTitle = null;
    target.rlvMyMessage = null;
    target.sflMyMessage = null;
  }
}
