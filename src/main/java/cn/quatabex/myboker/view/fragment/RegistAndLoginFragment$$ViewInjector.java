/*
 * Binds RegistAndLoginFragment's login and register text views, its RecyclerView and its
 * SwipeRefreshLayout from the inflated layout. Clicks on both text views are routed through
 * debounced listeners to the fragment's onClick, and reset nulls the four fields again.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class RegistAndLoginFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.RegistAndLoginFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.RegistAndLoginFragment target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is absent, and the cast fails
    // if the view is a different widget type.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Login and register share one handler, which branches on the view id.
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onClick'");
    target.tvRegist = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    // These two views get no listener here; the fragment attaches its own refresh listener after
    // injection.
    view = finder.findRequiredView(source, R.id.rl_login_regist, "field 'rlLoginRegist'");
    target.rlLoginRegist = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.srlayout_login_regist, "field 'srlayoutLoginRegist'");
    target.srlayoutLoginRegist = (SwipeRefreshLayout) view;
  }

  public void reset(cn.quatabex.myboker.view.fragment.RegistAndLoginFragment target) {
    target.tvLogin = null;
    target.tvRegist = null;
    target.rlLoginRegist = null;
    target.srlayoutLoginRegist = null;
  }
}
