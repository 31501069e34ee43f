/*
 * Binds ReceiveGoodsTypeActivity's back icon and fragment container, and sends taps on the back
 * icon to the activity's onClick, which takes no argument and decides between closing the screen
 * and stepping back one fragment. reset nulls both fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

/**
 * Binds the annotated views and click handlers of {@link ReceiveGoodsTypeActivity}.
 */
public class ReceiveGoodsTypeActivity$$ViewInjector implements ButterKnife.Injector<ReceiveGoodsTypeActivity> {
  public void inject(final ButterKnife.Finder finder, final ReceiveGoodsTypeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_receivi_goods_type_back, "field 'ivReceiviGoodsTypeBack' and method 'onClick'");
    target.ivReceiviGoodsTypeBack = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    target.flReceiviGoodsType = (FrameLayout) finder.findRequiredView(source, R.id.fl_receivi_goods_type, "field 'flReceiviGoodsType'");
  }

  public void reset(ReceiveGoodsTypeActivity target) {
    target.ivReceiviGoodsTypeBack = null;
    target.flReceiviGoodsType = null;
  }
}
