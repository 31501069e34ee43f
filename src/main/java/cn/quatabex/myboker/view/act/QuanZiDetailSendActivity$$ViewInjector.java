/*
 * Binds QuanZiDetailSendActivity's back icon, title text and fragment container, and sends taps on
 * the back icon to the activity's onClick, which takes no argument. reset nulls the same three
 * fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

/**
 * Binds the annotated views and click handlers of {@link QuanZiDetailSendActivity}.
 */
public class QuanZiDetailSendActivity$$ViewInjector implements ButterKnife.Injector<QuanZiDetailSendActivity> {
  public void inject(final ButterKnife.Finder finder, final QuanZiDetailSendActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_quanzi_detail_back, "field 'ivQuanziDetailBack' and method 'onClick'");
    target.ivQuanziDetailBack = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The tapped view is dropped because onClick takes no argument; the back icon is the
          // only view wired to it.
          target.onClick();
        }
      });
    target.tvAddAcitoinalTitle = (TextView) finder.findRequiredView(source, R.id.tv_add_acitoinal_title, "field 'tvAddAcitoinalTitle'");
    target.flQuanziDetailSend = (FrameLayout) finder.findRequiredView(source, R.id.fl_quanzi_detail_send, "field 'flQuanziDetailSend'");
  }

  public void reset(QuanZiDetailSendActivity target) {
    target.ivQuanziDetailBack = null;
    target.tvAddAcitoinalTitle = null;
    target.flQuanziDetailSend = null;
  }
}
