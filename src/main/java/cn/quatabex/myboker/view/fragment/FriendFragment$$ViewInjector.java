/*
 * Binds the views of a FriendFragment: the tab strip and the view pager are looked up and cast,
 * and the add-friend icon also receives a FriendAddClickListener built around the fragment; reset
 * nulls the three fields.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class FriendFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.FriendFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.FriendFragment target, Object source) {
    target.tpiBookerfriendTitle = (TabLayout) finder.findRequiredView(source, R.id.tpi_bookerfriend_title, "field 'tpiBookerfriendTitle'");
    View view;
    // The description names both the field and the click method and appears in the failure message
    // if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_friend_add, "field 'ivFriendAdd' and method 'onClick'");
    target.ivFriendAdd = (ImageView) view;
    view.setOnClickListener(
      new FriendAddClickListener(target));
    target.vvBookerfriend = (ViewPager) finder.findRequiredView(source, R.id.vv_bookerfriend, "field 'vvBookerfriend'");
  }

  /**
   * Clears exactly the fields that inject set.
   */
  public void reset(cn.quatabex.myboker.view.fragment.FriendFragment target) {
    target.tpiBookerfriendTitle = null;
    target.ivFriendAdd = null;
    target.vvBookerfriend = null;
  }
}
