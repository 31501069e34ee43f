/*
 * Binds the buy-detail fragment's layout views to its fields and wires its action button, then
 * drops those references again. inject must run after the layout exists, because every lookup goes
 * through the finder against source, the inflated root. reset is its counterpart once the view is
 * gone. Both methods cover the same twelve fields, so a field added to one needs the matching
 * entry in the other.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class MyBuyDetailFragment$$ViewInjector implements ButterKnife.Injector<MyBuyDetailFragment> {
  /**
   * Each findRequiredView call looks up one id under source and throws with the quoted field name
   * if that id is absent, so the layout must contain all twelve ids; the cast then fixes the
   * widget type the fragment expects.
   */
  public void inject(ButterKnife.Finder finder, MyBuyDetailFragment target, Object source) {
    target.tvMyBuyBookDetailName = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_book_detail_name, "field 'tvMyBuyBookDetailName'");
    target.ivMyBuyBookDetailPicture = (ImageView) finder.findRequiredView(source, R.id.iv_my_buy_book_detail_picture, "field 'ivMyBuyBookDetailPicture'");
    target.tvMyBuyBookDetailType = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_book_detail_type, "field 'tvMyBuyBookDetailType'");
    target.tvMyBuyBookDetailBokerNumber = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_book_detail_boker_number, "field 'tvMyBuyBookDetailBokerNumber'");
    target.tvMyBuyBookDetailBuyCount = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_book_detail_buy_count, "field 'tvMyBuyBookDetailBuyCount'");
    target.tvMyBuyBookDetailBuyTime = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_book_detail_buy_time, "field 'tvMyBuyBookDetailBuyTime'");
    target.tvMyBuyBookDetailBuyMoney = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_book_detail_buy_money, "field 'tvMyBuyBookDetailBuyMoney'");
    View view;
    // The button is fetched once into a plain View so the same reference can be both stored in the
    // field and given the click listener.
    view = finder.findRequiredView(source, R.id.bt_my_buy_write_and_take, "field 'btMyBuyWriteAndTake' and method 'onClick'");
    target.btMyBuyWriteAndTake = (Button) view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap reaches onClick once; the clicked view p0 is ignored.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    target.llMyBuyBookDetailTakeCode = (LinearLayout) finder.findRequiredView(source, R.id.ll_my_buy_book_detail_take_code, "field 'llMyBuyBookDetailTakeCode'");
    target.tvMyBuyBookDetailTakeCode = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_book_detail_take_code, "field 'tvMyBuyBookDetailTakeCode'");
    target.llMyBuyBookDetailSummary = (LinearLayout) finder.findRequiredView(source, R.id.ll_my_buy_book_detail_summary, "field 'llMyBuyBookDetailSummary'");
    target.tvMyBuyBookDetailSummary = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_book_detail_summary, "field 'tvMyBuyBookDetailSummary'");
  }

  /**
   * Nulls every field that inject sets, so the fragment holds no views of a layout that has been
   * torn down.
   */
  public void reset(MyBuyDetailFragment target) {
    target.tvMyBuyBookDetailName = null;
    target.ivMyBuyBookDetailPicture = null;
    target.tvMyBuyBookDetailType = null;
    target.tvMyBuyBookDetailBokerNumber = null;
    target.tvMyBuyBookDetailBuyCount = null;
    target.tvMyBuyBookDetailBuyTime = null;
    target.tvMyBuyBookDetailBuyMoney = null;
    target.btMyBuyWriteAndTake = null;
    target.llMyBuyBookDetailTakeCode = null;
    target.tvMyBuyBookDetailTakeCode = null;
    target.llMyBuyBookDetailSummary = null;
    target.tvMyBuyBookDetailSummary = null;
  }
}
