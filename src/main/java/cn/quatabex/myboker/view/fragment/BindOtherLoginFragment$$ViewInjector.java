/*
 * Binds the phone field, the code field and three tappable text views of the bind-login screen
 * into the fragment. inject also routes clicks on the three text views to the fragment's single
 * onClick through a debouncing listener. reset clears every bound field.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

// Generated code from Butter Knife. Do not modify!
public class BindOtherLoginFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.BindOtherLoginFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.BindOtherLoginFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_bind_login_phone, "field 'etBindLoginPhone'");
    target.etBindLoginPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_bind_login_yan, "field 'tvBindLoginYan'");
    target.tvBindLoginYan = (EditText) view;
    // The lookup fails if the id is absent. The debouncing listener passes each accepted click on
    // to target.onClick, where the view id picks the action.
    view = finder.findRequiredView(source, R.id.tv_bind_login_get_yan, "field 'tvBindLoginGetYan' and method 'onClick'");
    target.tvBindLoginGetYan = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The bind button is wired the same way as the get-code button, sharing the one onClick.
    view = finder.findRequiredView(source, R.id.tv_bind_other_login_bind, "field 'tvBindOtherLoginBind' and method 'onClick'");
    target.tvBindOtherLoginBind = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The register link uses the same onClick as well.
    view = finder.findRequiredView(source, R.id.tv_bind_other_login_regist, "field 'tvBindOtherLoginRegist' and method 'onClick'");
    target.tvBindOtherLoginRegist = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Clears all five fields so the fragment holds no views after onDestroyView.
   */
  public void reset(cn.quatabex.myboker.view.fragment.BindOtherLoginFragment target) {
    target.etBindLoginPhone = null;
    target.tvBindLoginYan = null;
    target.tvBindLoginGetYan = null;
    target.tvBindOtherLoginBind = null;
    target.tvBindOtherLoginRegist = null;
  }
}
