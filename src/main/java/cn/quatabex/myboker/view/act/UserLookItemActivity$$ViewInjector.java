/*
 * Binds UserLookItemActivity's back image, title text and content text by id from the given
 * source, and attaches UserLookItemClickListener to the back image. findRequiredView fails with
 * the quoted field description if an id is missing. reset nulls the three fields, so they must not
 * be used until inject runs again.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class UserLookItemActivity$$ViewInjector implements ButterKnife.Injector<UserLookItemActivity> {
  public void inject(ButterKnife.Finder finder, final UserLookItemActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (ImageView) view;
    view.setOnClickListener(
      new UserLookItemClickListener(target)
    );
    target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
    target.tvUserLookItemContent = (TextView) finder.findRequiredView(source, R.id.tv_user_look_item_content, "field 'tvUserLookItemContent'");
  }

  public void reset(UserLookItemActivity target) {
    target.ivBookcaseDetailBack = null;
    target.tvCustomalTitle = null;
    target.tvUserLookItemContent = null;
  }
}
