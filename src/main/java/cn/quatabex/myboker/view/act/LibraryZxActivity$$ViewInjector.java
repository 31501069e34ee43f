/*
 * Binds LibraryZxActivity's scan container and back image by id, and sends taps on the back image
 * to the activity's no-argument onClick, which finishes it. reset nulls both fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class LibraryZxActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.LibraryZxActivity> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.LibraryZxActivity target, Object source) {
    View view;
    // The container is bound here, but the activity adds the capture fragment to it by id, not
    // through this field.
    view = finder.findRequiredView(source, R.id.fl_libray_zx, "field 'flLibrayZx'");
    target.flLibrayZx = (android.widget.FrameLayout) view;
    view = finder.findRequiredView(source, R.id.iv_zx_library_back, "field 'ivZxLibraryBack' and method 'onClick'");
    target.ivZxLibraryBack = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  public void reset(cn.quatabex.myboker.view.act.LibraryZxActivity target) {
    target.flLibrayZx = null;
    target.ivZxLibraryBack = null;
  }
}
