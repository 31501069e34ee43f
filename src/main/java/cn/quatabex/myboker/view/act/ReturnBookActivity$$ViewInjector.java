/*
 * Binds the return-book screen's back button, title and fragment container onto the activity's
 * fields and attaches a click listener to the back button. reset nulls the same three fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class ReturnBookActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.ReturnBookActivity> {

  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.ReturnBookActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_can_return_book_back, "field 'ivCanReturnBookBack' and method 'onClick'");
    target.ivCanReturnBookBack = (ImageView) view;
    // The back view is both stored in a field and given the listener, matching the "field and
    // method" description above.
    view.setOnClickListener(new ReturnBookClickListener(target));
    target.tvCanReturnBookTitle = (TextView) finder.findRequiredView(source, R.id.tv_can_return_book_title, "field 'tvCanReturnBookTitle'");
    target.flCanReturnBook = (FrameLayout) finder.findRequiredView(source, R.id.fl_can_return_book, "field 'flCanReturnBook'");
  }

  public void reset(cn.quatabex.myboker.view.act.ReturnBookActivity target) {
    target.ivCanReturnBookBack = null;
    target.tvCanReturnBookTitle = null;
    target.flCanReturnBook = null;
  }
}
