/*
 * Binds the search result screen's views into the activity's fields and sends their clicks to the
 * activity. inject looks up each view by resource id through the ButterKnife Finder, casts it to
 * the field's type, and gives four of them a listener that calls target.onClick with the clicked
 * view. reset sets the same six fields back to null. inject needs the layout already set, because
 * findRequiredView fails, quoting the description string, when an id is missing.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

public class SearchBookResultActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.SearchBookResultActivity> {
  /**
   * Every listener passes the clicked view through, so the activity tells its four buttons apart
   * by view id inside a single onClick.
   */
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.SearchBookResultActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_search_book_result_back, "field 'ivSearchBookResultBack' and method 'onClick'");
    target.ivSearchBookResultBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The search box gets no click listener here; the activity attaches its own editor action
    // listener to it.
    target.tvBooknameSearchResult = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.tv_bookname_search_result, "field 'tvBooknameSearchResult'");
    view = finder.findRequiredView(source, R.id.iv_bookname_search_result, "field 'ivBooknameSearchResult' and method 'onClick'");
    target.ivBooknameSearchResult = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_boker_library, "field 'tvBokerLibrary' and method 'onClick'");
    target.tvBokerLibrary = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_near_bookcase, "field 'tvNearBookcase' and method 'onClick'");
    target.tvNearBookcase = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The container is only bound here; the activity adds its fragments into it by the same id.
    target.flSearchBookResult = (FrameLayout) finder.findRequiredView(source, R.id.fl_search_book_result, "field 'flSearchBookResult'");
  }

  /**
   * Clears exactly the six fields inject set; the listeners stay attached to the views themselves.
   */
  public void reset(cn.quatabex.myboker.view.act.SearchBookResultActivity target) {
    target.ivSearchBookResultBack = null;
    target.tvBooknameSearchResult = null;
    target.ivBooknameSearchResult = null;
    target.tvBokerLibrary = null;
    target.tvNearBookcase = null;
    target.flSearchBookResult = null;
  }
}
