/*
 * Binds three views of AddFriendActivity's layout to its fields and sends clicks on the back image
 * to its no-argument onClick. reset sets the same three fields back to null.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class AddFriendActivity$$ViewInjector implements ButterKnife.Injector<AddFriendActivity> {
  /**
   * Each findRequiredView call fails with its message string, which names the field and method
   * that need the view, when the layout lacks that id. The cast after it assumes the id is
   * declared with that widget type.
   */
  public void inject(ButterKnife.Finder finder, final AddFriendActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_friend_and_info_back, "field 'ivAddFriendAndInfoBack' and method 'onClick'");
    target.ivAddFriendAndInfoBack = (ImageView) view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // double tap does not run the back logic twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_friend_and_info_title, "field 'tvAddFriendAndInfoTitle'");
    target.tvAddFriendAndInfoTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.fl_add_friend_and_info, "field 'flAddFriendAndInfo'");
    target.flAddFriendAndInfo = (FrameLayout) view;
  }

  /**
   * Runs through ButterKnife.reset from AddFriendActivity.onDestroy.
   */
  public void reset(AddFriendActivity target) {
    target.ivAddFriendAndInfoBack = null;
    target.tvAddFriendAndInfoTitle = null;
    target.flAddFriendAndInfo = null;
  }
}
