/*
 * Binds the floor screen's back image, title text, advert image and grid list onto the activity's
 * fields, and gives the two images a listener object built with the target. Each lookup fails with
 * a message naming its field when the id is missing, so it runs after the layout is inflated.
 */
package cn.quatabex.myboker.view.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class BookCaseFloorActivity$$ViewInjector implements ButterKnife.Injector<BookCaseFloorActivity> {
  public void inject(ButterKnife.Finder finder, final BookCaseFloorActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_book_case_floor_back, "field 'ivBookCaseFloorBack' and method 'onClick'");
    target.ivBookCaseFloorBack = (ImageView) view;
    view.setOnClickListener(
      new BookCaseFloorBackClickListener(target)
    );

    // The title takes no listener and is cast straight into its field.
    target.tvBookCaseFloorTitle = (TextView) finder.findRequiredView(source, R.id.tv_book_case_floor_title, "field 'tvBookCaseFloorTitle'");
    view = finder.findRequiredView(source, R.id.iv_boker_advert, "field 'ivBokerAdvert' and method 'onClick'");
    target.ivBokerAdvert = (ImageView) view;
    view.setOnClickListener(
      new BookCaseFloorAdvertClickListener(target)
    );

    // The grid list is bound last and has no click handler.
    target.rlvBookCaseFloor = (RecyclerView) finder.findRequiredView(source, R.id.rlv_book_case_floor, "field 'rlvBookCaseFloor'");
  }

  /**
   * Nulls the four fields bound by inject so the activity no longer holds its views.
   */
  public void reset(BookCaseFloorActivity target) {
    target.ivBookCaseFloorBack = null;
    target.tvBookCaseFloorTitle = null;
    target.ivBokerAdvert = null;
    target.rlvBookCaseFloor = null;
  }
}
