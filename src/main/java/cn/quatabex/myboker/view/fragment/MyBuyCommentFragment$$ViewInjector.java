/*
 * Binds the fragment's view fields and click listeners from an inflated layout, and clears those
 * fields again. inject resolves each field by id through the Finder. It casts each view to the
 * field's type and hooks listeners, built around the target, onto the write icon and the submit
 * button. reset nulls every field that inject set.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

public class MyBuyCommentFragment$$ViewInjector implements ButterKnife.Injector<MyBuyCommentFragment> {
  /**
   * Each findRequiredView call fails when its id is missing from source, and the quoted text names
   * the field in that failure. So the layout must contain all thirteen ids for injection to
   * finish.
   */
  public void inject(ButterKnife.Finder finder, final MyBuyCommentFragment target, Object source) {
    View view;
    target.tvMyBuyCommentBookName = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_comment_book_name, "field 'tvMyBuyCommentBookName'");
    target.ivMyBuyCommentBookPicture = (ImageView) finder.findRequiredView(source, R.id.iv_my_buy_comment_book_picture, "field 'ivMyBuyCommentBookPicture'");
    target.tvMyBuyCommentBookType = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_comment_book_type, "field 'tvMyBuyCommentBookType'");
    target.tvMyBuyCommentBookBokerNumber = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_comment_book_boker_number, "field 'tvMyBuyCommentBookBokerNumber'");
    target.tvMyBuyCommentBookBuyCount = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_comment_book_buy_count, "field 'tvMyBuyCommentBookBuyCount'");
    target.tvMyBuyCommentBookBuyTime = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_comment_book_buy_time, "field 'tvMyBuyCommentBookBuyTime'");
    target.tvMyBuyCommentBookTakeTime = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_comment_book_take_time, "field 'tvMyBuyCommentBookTakeTime'");
    target.tvMyBuyCommentBookBuyMoney = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_comment_book_buy_money, "field 'tvMyBuyCommentBookBuyMoney'");
    target.gvMyBuy = (GridView) finder.findRequiredView(source, R.id.gv_my_buy, "field 'gvMyBuy'");
    // The shared view local keeps the lookup uncast so the same object can be stored in the field
    // and given a listener. The same pattern repeats for the submit button below.
    view = finder.findRequiredView(source, R.id.iv_my_buy_write, "field 'ivMyBuyWrite' and method 'onClick'");
    target.ivMyBuyWrite = (ImageView) view;
    view.setOnClickListener(
      new MyBuyCommentWriteClickListener(target));
    target.etMyBuyCommentContent = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.et_my_buy_comment_content, "field 'etMyBuyCommentContent'");
    target.rbMyBuyCommentStar = (RatingBar) finder.findRequiredView(source, R.id.rb_my_buy_comment_star, "field 'rbMyBuyCommentStar'");
    view = finder.findRequiredView(source, R.id.bt_my_buy_comment_book_quick_ccomment, "field 'btMyBuyCommentBookQuickCcomment' and method 'onClick'");
    target.btMyBuyCommentBookQuickCcomment = (Button) view;
    view.setOnClickListener(
      new MyBuyCommentSubmitClickListener(target));
  }

  /**
   * Called through ButterKnife.reset from the fragment's onDestroyView. It drops every view
   * reference so the fragment holds none of the old layout once its view is destroyed.
   */
  public void reset(MyBuyCommentFragment target) {
    target.tvMyBuyCommentBookName = null;
    target.ivMyBuyCommentBookPicture = null;
    target.tvMyBuyCommentBookType = null;
    target.tvMyBuyCommentBookBokerNumber = null;
    target.tvMyBuyCommentBookBuyCount = null;
    target.tvMyBuyCommentBookBuyTime = null;
    target.tvMyBuyCommentBookTakeTime = null;
    target.tvMyBuyCommentBookBuyMoney = null;
    target.gvMyBuy = null;
    target.ivMyBuyWrite = null;
    target.etMyBuyCommentContent = null;
    target.rbMyBuyCommentStar = null;
    target.btMyBuyCommentBookQuickCcomment = null;
  }
}
