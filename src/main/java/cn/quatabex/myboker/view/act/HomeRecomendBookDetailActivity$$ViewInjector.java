/*
 * Binds the eighteen view fields of HomeRecomendBookDetailActivity to views in its inflated
 * layout, looking each up by resource id and casting it to the field's declared type. Two of them,
 * the back image and the share row, also get click listeners. Both listeners forward the tapped
 * view to the activity's single onClick(View), which tells them apart by id. reset nulls every
 * field that inject assigned, so none of the views are held past the activity's teardown.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class HomeRecomendBookDetailActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.HomeRecomendBookDetailActivity> {
  /**
   * Views are found through finder in source and written straight into target's fields. That is
   * why those fields in the activity cannot be private.
   */
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.HomeRecomendBookDetailActivity target, Object source) {
    View view;
    // The description string names the field and the method, so a failed lookup can report which
    // binding needs this id.
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Passes the tapped view through so the activity can switch on its id.
          target.onClick(p0);
        }
      });
    target.tvCustomalTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
    // These are plain field bindings with no listener. Each cast must match the widget type the
    // layout declares for that id, or inject fails with a ClassCastException.
    target.tvMyBorrowBookDetailName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_name, "field 'tvMyBorrowBookDetailName'");
    target.ivMyBorrowBookDetailPicture = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_my_borrow_book_detail_picture, "field 'ivMyBorrowBookDetailPicture'");
    target.tvHomeRecomendBookDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_home_recomend_book_detail, "field 'tvHomeRecomendBookDetail'");
    target.llBookDetailSummary = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_book_detail_summary, "field 'llBookDetailSummary'");
    target.tvMyBorrowBookDetailType = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_type, "field 'tvMyBorrowBookDetailType'");
    target.tvMyBorrowBookDetailBokerNumber = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_boker_number, "field 'tvMyBorrowBookDetailBokerNumber'");
    target.tvMyBorrowBookDetailBorrowTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_borrow_time, "field 'tvMyBorrowBookDetailBorrowTime'");
    target.llMyBorrowBorrowTime = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_my_borrow_borrow_time, "field 'llMyBorrowBorrowTime'");
    target.tvMyBorrowBookDetailReturnTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_return_time, "field 'tvMyBorrowBookDetailReturnTime'");
    target.llMyBorrowReturnTime = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_my_borrow_return_time, "field 'llMyBorrowReturnTime'");
    target.tvMyBorrowBookDetailBorrowMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_borrow_money, "field 'tvMyBorrowBookDetailBorrowMoney'");
    target.tvMyBorrowDetailPayed = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_borrow_detail_payed, "field 'tvMyBorrowDetailPayed'");
    target.tvMyBorrowBookDetailPayMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_pay_money, "field 'tvMyBorrowBookDetailPayMoney'");
    target.tvReturnBookIsHunyuan = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_return_book_is_hunyuan, "field 'tvReturnBookIsHunyuan'");
    target.llMyBorrowShouldPay = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_my_borrow_should_pay, "field 'llMyBorrowShouldPay'");
    // The local view variable is reused here because this lookup needs both a field assignment and
    // a listener, like the back image above.
    view = finder.findRequiredView(source, R.id.ll_home_share_book, "field 'll_home_share_book' and method 'onClick'");
    target.ll_home_share_book = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Same dispatch as the back image. The activity's switch routes this id to opening the
          // share board.
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every reference that inject set. Any field added to inject must also be nulled here.
   */
  public void reset(cn.quatabex.myboker.view.act.HomeRecomendBookDetailActivity target) {
    target.ivBookcaseDetailBack = null;
    target.tvCustomalTitle = null;
    target.tvMyBorrowBookDetailName = null;
    target.ivMyBorrowBookDetailPicture = null;
    target.tvHomeRecomendBookDetail = null;
    target.llBookDetailSummary = null;
    target.tvMyBorrowBookDetailType = null;
    target.tvMyBorrowBookDetailBokerNumber = null;
    target.tvMyBorrowBookDetailBorrowTime = null;
    target.llMyBorrowBorrowTime = null;
    target.tvMyBorrowBookDetailReturnTime = null;
    target.llMyBorrowReturnTime = null;
    target.tvMyBorrowBookDetailBorrowMoney = null;
    target.tvMyBorrowDetailPayed = null;
    target.tvMyBorrowBookDetailPayMoney = null;
    target.tvReturnBookIsHunyuan = null;
    target.llMyBorrowShouldPay = null;
    target.ll_home_share_book = null;
  }
}
