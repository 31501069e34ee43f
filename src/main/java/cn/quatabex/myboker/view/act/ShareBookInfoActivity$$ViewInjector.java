/*
 * Binds the ten views of the book info screen into the activity's fields and connects the share
 * button to the activity's onClick. inject looks each view up by resource id and casts it to the
 * field's type; only the share button gets a listener. reset sets all ten fields back to null.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class ShareBookInfoActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.ShareBookInfoActivity> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.ShareBookInfoActivity target, Object source) {
    // findRequiredView fails, quoting the description string, if an id is missing, so every id
    // here must exist in the activity's layout. The back arrow gets no click listener.
    target.ivBookinfoBack = (ImageView) finder.findRequiredView(source, R.id.iv_bookinfo_back, "field 'ivBookinfoBack'");
    target.ivBookinfoPicture = (ImageView) finder.findRequiredView(source, R.id.iv_bookinfo_picture, "field 'ivBookinfoPicture'");
    // This view is cast to TextView despite its ll prefix; every cast here must match the view
    // type declared in the layout.
    target.llBookinfoName = (TextView) finder.findRequiredView(source, R.id.ll_bookinfo_name, "field 'llBookinfoName'");
    target.tvBookinfoType = (TextView) finder.findRequiredView(source, R.id.tv_bookinfo_type, "field 'tvBookinfoType'");
    target.llBookinfoType = (LinearLayout) finder.findRequiredView(source, R.id.ll_bookinfo_type, "field 'llBookinfoType'");
    target.tvBookinfoFrom = (TextView) finder.findRequiredView(source, R.id.tv_bookinfo_from, "field 'tvBookinfoFrom'");
    target.llBookinfoFrom = (LinearLayout) finder.findRequiredView(source, R.id.ll_bookinfo_from, "field 'llBookinfoFrom'");
    target.tvBookcaseDetailPrice = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_price, "field 'tvBookcaseDetailPrice'");
    target.llBookinfoPrice = (LinearLayout) finder.findRequiredView(source, R.id.ll_bookinfo_price, "field 'llBookinfoPrice'");
    View view = finder.findRequiredView(source, R.id.bt_bookinfo_share, "field 'btBookinfoShare' and method 'onClick'");
    target.btBookinfoShare = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // The clicked view is not passed on, because the target's onClick takes no arguments.
          target.onClick();
        }
      });
  }

  /**
   * Clears the same ten fields that inject set.
   */
  public void reset(cn.quatabex.myboker.view.act.ShareBookInfoActivity target) {
    target.ivBookinfoBack = null;
    target.ivBookinfoPicture = null;
    target.llBookinfoName = null;
    target.tvBookinfoType = null;
    target.llBookinfoType = null;
    target.tvBookinfoFrom = null;
    target.llBookinfoFrom = null;
    target.tvBookcaseDetailPrice = null;
    target.llBookinfoPrice = null;
    target.btBookinfoShare = null;
  }
}
