/*
 * Binds the tab host fragment's title bar, tab strip and pager to its fields in inject, each
 * lookup throwing with the quoted field name if its id is absent; reset nulls the same three
 * fields once the view is torn down.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyBuyFragment$$ViewInjector implements ButterKnife.Injector<MyBuyFragment> {
  public void inject(ButterKnife.Finder finder, MyBuyFragment target, Object source) {
    target.rlMystorageTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_mystorage_title, "field 'rlMystorageTitle'");
    target.tlMybokerMystorage = (TabLayout) finder.findRequiredView(source, R.id.tl_myboker_mystorage, "field 'tlMybokerMystorage'");
    target.vvMybokerMystorage = (ViewPager) finder.findRequiredView(source, R.id.vv_myboker_mystorage, "field 'vvMybokerMystorage'");
  }

  public void reset(MyBuyFragment target) {
    target.rlMystorageTitle = null;
    target.tlMybokerMystorage = null;
    target.vvMybokerMystorage = null;
  }
}
