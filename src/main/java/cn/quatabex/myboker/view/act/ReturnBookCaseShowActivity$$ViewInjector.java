/*
 * Binds the six view fields of ReturnBookCaseShowActivity to their views in the inflated layout
 * and routes clicks on the back icon to the activity's onClick. The reset method clears those same
 * fields again, so the two methods are used as a pair across the activity's lifetime.
 */
package cn.quatabex.myboker.view.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

import com.amap.api.maps.MapView;

public class ReturnBookCaseShowActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.ReturnBookCaseShowActivity> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.ReturnBookCaseShowActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is not found, and the description string names the field
    // and method for that error; the same view is then both stored and given the click listener.
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (ImageView) view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so fast taps on the
    // back icon reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
    target.ivShareBook = (ImageView) finder.findRequiredView(source, R.id.iv_share_book, "field 'ivShareBook'");
    target.tvCustomalProfitDetail = (TextView) finder.findRequiredView(source, R.id.tv_customal_profit_detail, "field 'tvCustomalProfitDetail'");
    target.mvReturnBookCaseShow = (MapView) finder.findRequiredView(source, R.id.mv_return_book_case_show, "field 'mvReturnBookCaseShow'");
    target.rlvNearBookCaseWindow = (RecyclerView) finder.findRequiredView(source, R.id.rlv_near_book_case_window, "field 'rlvNearBookCaseWindow'");
  }

  /**
   * Nulls every field that inject assigned, so the activity keeps no view references after
   * ButterKnife.reset runs in onDestroy.
   */
  public void reset(cn.quatabex.myboker.view.act.ReturnBookCaseShowActivity target) {
    target.ivBookcaseDetailBack = null;
    target.tvCustomalTitle = null;
    target.ivShareBook = null;
    target.tvCustomalProfitDetail = null;
    target.mvReturnBookCaseShow = null;
    target.rlvNearBookCaseWindow = null;
  }
}
