/*
 * Binds the book case screen's four views from the source onto the activity's fields and attaches
 * a listener object, built with the target, to the back image, the borrow-notes text and the
 * advert image. findRequiredView fails with a message naming the field when an id is absent from
 * the layout, so inject must run after the layout is set.
 */
package cn.quatabex.myboker.view.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class BookCaseActivity$$ViewInjector implements ButterKnife.Injector<BookCaseActivity> {
  public void inject(ButterKnife.Finder finder, final BookCaseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_zx_myboker_back, "field 'ivZxMybokerBack' and method 'onClick'");
    target.ivZxMybokerBack = (ImageView) view;
    view.setOnClickListener(
      new BookCaseBackClickListener(target)
    );

    view = finder.findRequiredView(source, R.id.tv_zx_myboker_pre, "field 'tvZxMybokerPre' and method 'onClick'");
    target.tvZxMybokerPre = (TextView) view;
    view.setOnClickListener(
      new BookCaseBorrowNotesClickListener(target)
    );

    // The list gets no click listener, so its view is cast and stored without passing through the
    // local.
    target.rlBookcase = (RecyclerView) finder.findRequiredView(source, R.id.rlv_book_case, "field 'rlBookcase'");
    view = finder.findRequiredView(source, R.id.iv_boker_advert, "field 'ivBokerAdvert' and method 'onClick'");
    target.ivBokerAdvert = (ImageView) view;
    view.setOnClickListener(
      new BookCaseAdvertClickListener(target)
    );

  }

  /**
   * Nulls the same four fields that inject set, so the activity stops holding its views.
   */
  public void reset(BookCaseActivity target) {
    target.ivZxMybokerBack = null;
    target.tvZxMybokerPre = null;
    target.rlBookcase = null;
    target.ivBokerAdvert = null;
  }
}
