/*
 * Binds MyBorrowDetailFragment's book-detail views to their layout ids, one required lookup per
 * field, and wires the pay button's click handler; reset nulls the same fields. inject must run
 * after the layout is inflated and before any field is used. reset is the counterpart that runs
 * when the fragment's view is destroyed. The visibility logic in showBookInfo relies on every row
 * container bound here: the time, amount, take-code and device-number rows.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyBorrowDetailFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyBorrowDetailFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyBorrowDetailFragment target, Object source) {
    // Each lookup casts the found view to the field's widget type, so every id must name a view of
    // that type in the inflated layout, or the cast throws.
    target.tvMyBorrowBookDetailName = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_name, "field 'tvMyBorrowBookDetailName'");
    target.ivMyBorrowBookDetailPicture = (ImageView) finder.findRequiredView(source, R.id.iv_my_borrow_book_detail_picture, "field 'ivMyBorrowBookDetailPicture'");
    target.tvMyBorrowBookDetailType = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_type, "field 'tvMyBorrowBookDetailType'");
    target.tvMyBorrowBookDetailBokerNumber = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_boker_number, "field 'tvMyBorrowBookDetailBokerNumber'");
    target.llMyBorrowBookDetailBokerNumber = (LinearLayout) finder.findRequiredView(source, R.id.ll_my_borrow_book_detail_boker_number, "field 'llMyBorrowBookDetailBokerNumber'");
    target.tvMyBorrowBookDetailBorrowTime = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_borrow_time, "field 'tvMyBorrowBookDetailBorrowTime'");
    target.tvMyBorrowBookDetailReturnTime = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_return_time, "field 'tvMyBorrowBookDetailReturnTime'");
    target.tvMyBorrowBookDetailBorrowMoney = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_borrow_money, "field 'tvMyBorrowBookDetailBorrowMoney'");
    target.tvMyBorrowBookDetailPayMoney = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_pay_money, "field 'tvMyBorrowBookDetailPayMoney'");
    target.tvReturnBookIsHunyuan = (TextView) finder.findRequiredView(source, R.id.tv_return_book_is_hunyuan, "field 'tvReturnBookIsHunyuan'");
    target.tvMyBorrowBookDetailPublish = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_publish, "field 'tvMyBorrowBookDetailPublish'");
    target.tvHomeRecomendBookDetail = (TextView) finder.findRequiredView(source, R.id.tv_home_recomend_book_detail, "field 'tvHomeRecomendBookDetail'");
    target.tvMyBorrowDetailPayed = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_detail_payed, "field 'tvMyBorrowDetailPayed'");
    // The pay button is looked up once and used twice. It is stored as a Button, and a
    // DetailPayClickListener holding the target is set as its click listener. The description
    // names both the field and the onClick method.
    View view = finder.findRequiredView(source, R.id.bt_my_borrow_detail_pay, "field 'btMyBorrowDetailPay' and method 'onClick'");
    target.btMyBorrowDetailPay = (Button) view;
    view.setOnClickListener(new DetailPayClickListener(target));
    // These four lookups bind the time, amount and take-code rows plus the take-code text, whose
    // visibility showBookInfo switches per mode.
    target.llMyBorrowBorrowTime = (LinearLayout) finder.findRequiredView(source, R.id.ll_my_borrow_borrow_time, "field 'llMyBorrowBorrowTime'");
    target.llMyBorrowReturnTime = (LinearLayout) finder.findRequiredView(source, R.id.ll_my_borrow_return_time, "field 'llMyBorrowReturnTime'");
    target.llMyBorrowShouldPay = (LinearLayout) finder.findRequiredView(source, R.id.ll_my_borrow_should_pay, "field 'llMyBorrowShouldPay'");
    target.llMyBorrowBookDetailTakeCode = (LinearLayout) finder.findRequiredView(source, R.id.ll_my_borrow_book_detail_take_code, "field 'llMyBorrowBookDetailTakeCode'");
    target.tvMyBorrowBookDetailTakeCode = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_book_detail_take_code, "field 'tvMyBorrowBookDetailTakeCode'");
  }

  /**
   * Nulls each field that inject set, the pay button included. It does not remove the click
   * listener that inject put on the button.
   */
  public void reset(cn.quatabex.myboker.view.fragment.MyBorrowDetailFragment target) {
    target.tvMyBorrowBookDetailName = null;
    target.ivMyBorrowBookDetailPicture = null;
    target.tvMyBorrowBookDetailType = null;
    target.tvMyBorrowBookDetailBokerNumber = null;
    target.llMyBorrowBookDetailBokerNumber = null;
    target.tvMyBorrowBookDetailBorrowTime = null;
    target.tvMyBorrowBookDetailReturnTime = null;
    target.tvMyBorrowBookDetailBorrowMoney = null;
    target.tvMyBorrowBookDetailPayMoney = null;
    target.tvReturnBookIsHunyuan = null;
    target.tvMyBorrowBookDetailPublish = null;
    target.tvHomeRecomendBookDetail = null;
    target.tvMyBorrowDetailPayed = null;
    target.btMyBorrowDetailPay = null;
    target.llMyBorrowBorrowTime = null;
    target.llMyBorrowReturnTime = null;
    target.llMyBorrowShouldPay = null;
    target.llMyBorrowBookDetailTakeCode = null;
    target.tvMyBorrowBookDetailTakeCode = null;
  }
}
