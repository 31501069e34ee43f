/*
 * Binds the bookcase screen's views by id into the activity's fields and sends taps on the back
 * icon and the search icon to the activity's shared onClick handler. Every lookup uses
 * findRequiredView, so each id must exist in the layout. reset nulls every field that inject set.
 */
package cn.quatabex.myboker.view.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

public class NearBookCaseBookActivity$$ViewInjector implements ButterKnife.Injector<NearBookCaseBookActivity> {
  public void inject(ButterKnife.Finder finder, final NearBookCaseBookActivity target, Object source) {
    View view;
    // The back icon is both stored in a field and wired to onClick; findRequiredView fails with
    // this description if the id is absent.
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
    target.tvCustomalTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_share_book, "field 'ivShareBook'");
    target.ivShareBook = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_customal_profit_detail, "field 'tvCustomalProfitDetail'");
    target.tvCustomalProfitDetail = (TextView) view;
    // The id without the suffix goes to the field ending in 1, and the id ending in _new goes to
    // rlvNearBookcaseBook; the activity only attaches its adapter to the second one.
    view = finder.findRequiredView(source, R.id.rlv_near_bookcase_book, "field 'rlvNearBookcaseBook1'");
    target.rlvNearBookcaseBook1 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rlv_near_bookcase_book_new, "field 'rlvNearBookcaseBook'");
    target.rlvNearBookcaseBook = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.srl_near_bookcase_book, "field 'srlNearBookcaseBook'");
    target.srlNearBookcaseBook = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_bookname_search_result, "field 'mTvBooknameSearchResult'");
    // The search input is cast to the app's ContainsEmojiEditText, so the layout must declare that
    // widget type for this id, or the cast throws.
    target.mTvBooknameSearchResult = (ContainsEmojiEditText) view;
    view = finder.findRequiredView(source, R.id.iv_bookname_search_result, "field 'mIvBooknameSearchResult' and method 'onClick'");
    target.mIvBooknameSearchResult = (ImageView) view;
    // Debounced: repeat taps on the search icon that arrive before the previous tap is dispatched
    // are dropped, so only one search request starts per burst.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.book_case_search_book, "field 'mBookCaseSearchBook'");
    target.mBookCaseSearchBook = (LinearLayout) view;
  }

  /**
   * Clears every field that inject assigned; the activity calls this from onDestroy.
   */
  public void reset(NearBookCaseBookActivity target) {
    target.ivBookcaseDetailBack = null;
    target.tvCustomalTitle = null;
    target.ivShareBook = null;
    target.tvCustomalProfitDetail = null;
    target.rlvNearBookcaseBook1 = null;
    target.rlvNearBookcaseBook = null;
    target.srlNearBookcaseBook = null;
    target.mTvBooknameSearchResult = null;
    target.mIvBooknameSearchResult = null;
    target.mBookCaseSearchBook = null;
  }
}
