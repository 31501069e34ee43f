/*
 * Binds ImageLageActivity's only field to the MyViewPager with id vp_quanzi_image, with no
 * listener attached. reset clears the field so the activity drops its reference to the pager.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class ImageLageActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.ImageLageActivity> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.ImageLageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_quanzi_image, "field 'vpQuanziImage'");
    target.vpQuanziImage = (cn.quatabex.myboker.widget.MyViewPager) view;
  }

  public void reset(cn.quatabex.myboker.view.act.ImageLageActivity target) {
    target.vpQuanziImage = null;
  }
}
