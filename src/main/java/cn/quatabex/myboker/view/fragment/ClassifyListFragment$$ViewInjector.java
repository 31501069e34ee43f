/*
 * Binds the views of a ClassifyListFragment to its fields: inject looks each view up by id in the
 * given source and casts it to the field's type, and the search icon also gets a
 * ClassifyClickListener built around the fragment. reset nulls the same five fields so the
 * fragment no longer refers to views after they are torn down.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

public class ClassifyListFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.ClassifyListFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.ClassifyListFragment target, Object source) {
    // findRequiredView fails with the given description text when the id is absent from the
    // source, so every one of these ids must exist in the inflated layout.
    target.rlvClassify = (RecyclerView) finder.findRequiredView(source, R.id.rlv_classify, "field 'rlvClassify'");
    target.sflClassify = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_classify, "field 'sflClassify'");
    target.llSearchCustom = (LinearLayout) finder.findRequiredView(source, R.id.ll_search_custom, "field 'llSearchCustom'");
    target.tvBooknameSearchResult = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.tv_bookname_search_result, "field 'tvBooknameSearchResult'");
    View view;
    // The view is kept in a local so the same instance can be stored in the field and also given
    // the click listener.
    view = finder.findRequiredView(source, R.id.iv_bookname_search_result, "field 'ivBooknameSearchResult' and method 'onClick'");
    target.ivBooknameSearchResult = (ImageView) view;
    view.setOnClickListener(
      new ClassifyClickListener(target));
  }

  public void reset(cn.quatabex.myboker.view.fragment.ClassifyListFragment target) {
    target.rlvClassify = null;
    target.sflClassify = null;
    target.llSearchCustom = null;
    target.tvBooknameSearchResult = null;
    target.ivBooknameSearchResult = null;
  }
}
