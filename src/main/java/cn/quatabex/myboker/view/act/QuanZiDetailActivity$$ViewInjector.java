/*
 * Binds QuanZiDetailActivity's five view fields to their views in the layout, and sends taps on
 * the back icon and on the send-comment text to the activity's onClick. inject must run after the
 * activity's content view is set, because findRequiredView looks the views up in that layout.
 * reset clears the same five fields.
 */
package cn.quatabex.myboker.view.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

/**
 * Binds the annotated views and click handlers of {@link QuanZiDetailActivity}.
 */
public class QuanZiDetailActivity$$ViewInjector implements ButterKnife.Injector<QuanZiDetailActivity> {
  /**
   * The view local is reused for the two views that need both a field and a click listener; the
   * other three are cast and assigned directly.
   */
  public void inject(final ButterKnife.Finder finder, final QuanZiDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_quanzi_detail_back, "field 'ivQuanziDetailBack' and method 'onClick'");
    target.ivQuanziDetailBack = (ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rlvQuanziDetail = (RecyclerView) finder.findRequiredView(source, R.id.rlv_quanzi_detail, "field 'rlvQuanziDetail'");
    target.srlQuanziDetail = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_quanzi_detail, "field 'srlQuanziDetail'");
    target.etQuanziDetailCommend = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.et_quanzi_detail_commend, "field 'etQuanziDetailCommend'");
    // Both listeners pass the tapped view on, and onClick tells back from send by its id.
    view = finder.findRequiredView(source, R.id.tv_quanzi_detail_friend_send_commend, "field 'tvQuanziDetailFriendSendCommend' and method 'onClick'");
    target.tvQuanziDetailFriendSendCommend = (TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public void reset(QuanZiDetailActivity target) {
    target.ivQuanziDetailBack = null;
    target.rlvQuanziDetail = null;
    target.srlQuanziDetail = null;
    target.etQuanziDetailCommend = null;
    target.tvQuanziDetailFriendSendCommend = null;
  }
}
