/*
 * Binds the book-detail screen's views into a BookDetailActivity's fields and later clears them.
 * inject looks up each view id through the Finder against the given source, casts it to the
 * field's declared type and stores it. For eleven of those views it also attaches a click listener
 * built around the target. reset nulls each of the 33 fields that inject assigns, and the activity
 * reaches it through ButterKnife.reset in onDestroy, after binding in onCreate. The casts here
 * must match both the field types declared on the activity and the view types in the layout.
 */
package cn.quatabex.myboker.view.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.CircleImageView;

public class BookDetailActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.BookDetailActivity> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids fails here,
   * with the quoted field and method description, instead of leaving a null field. The shared
   * local view lets one lookup serve both the field assignment and the listener for clickable
   * views.
   */
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.BookDetailActivity target, Object source) {
    View view;
    // A description mentioning method 'onClick' marks an id that the activity also lists in its
    // @OnClick annotation; each such id gets a listener right after its field is set.
    view = finder.findRequiredView(source, R.id.tv_bookcase_detail_look_all_comment, "field 'tvBookcaseDetailLookAllComment' and method 'onClick'");
    target.tvBookcaseDetailLookAllComment = (TextView) view;
    view.setOnClickListener(
      new BookDetailLookAllCommentClickListener(target)
    );
    // Views bound only to a field take no listener, so the cast is applied straight to the lookup
    // result.
    target.llBookcaseDetailIslookAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_bookcase_detail_islook_all, "field 'llBookcaseDetailIslookAll'");
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
    target.ivBookcaseDetailBack = (ImageView) view;
    view.setOnClickListener(
      new BookDetailBackClickListener(target)
    );
    target.ivBookcaseDetailPicture = (ImageView) finder.findRequiredView(source, R.id.iv_bookcase_detail_picture, "field 'ivBookcaseDetailPicture'");
    // Despite its ll prefix, the view with id ll_bookcase_detail_name must be a TextView, or this
    // cast throws ClassCastException.
    target.llBookcaseDetailName = (TextView) finder.findRequiredView(source, R.id.ll_bookcase_detail_name, "field 'llBookcaseDetailName'");
    target.tvBookcaseDetailFrom = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_from, "field 'tvBookcaseDetailFrom'");
    target.tvBookcaseDetailZiying = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_ziying, "field 'tvBookcaseDetailZiying'");
    target.llBookcaseDetailFrom = (LinearLayout) finder.findRequiredView(source, R.id.ll_bookcase_detail_from, "field 'llBookcaseDetailFrom'");
    target.tvBookcaseDetailType = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_type, "field 'tvBookcaseDetailType'");
    target.llBookcaseDetailType = (LinearLayout) finder.findRequiredView(source, R.id.ll_bookcase_detail_type, "field 'llBookcaseDetailType'");
    target.tvBookcaseDetailPublish = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_publish, "field 'tvBookcaseDetailPublish'");
    target.tvBookcaseDetailState = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_state, "field 'tvBookcaseDetailState'");
    target.tvBookcaseDetailPrice = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_price, "field 'tvBookcaseDetailPrice'");
    target.tvBookcaseDetailPriceDay = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_price_day, "field 'tvBookcaseDetailPriceDay'");
    view = finder.findRequiredView(source, R.id.tv_bookcase_detail_buy, "field 'tvBookcaseDetailBuy' and method 'onClick'");
    target.tvBookcaseDetailBuy = (TextView) view;
    view.setOnClickListener(
      new BookDetailBuyClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tv_bookcase_detail_borrow, "field 'tvBookcaseDetailBorrow' and method 'onClick'");
    target.tvBookcaseDetailBorrow = (TextView) view;
    view.setOnClickListener(
      new BookDetailBorrowClickListener(target)
    );
    target.tvBookcaseDetailIndrodue = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_indrodue, "field 'tvBookcaseDetailIndrodue'");
    target.tvBookCaseDetailCommentCount = (TextView) finder.findRequiredView(source, R.id.tv_book_case_detail_comment_count, "field 'tvBookCaseDetailCommentCount'");
    // The comment avatar must be the app's CircleImageView type for this cast to succeed.
    target.civBookcaseDetailCommentIcon = (CircleImageView) finder.findRequiredView(source, R.id.civ_bookcase_detail_comment_icon, "field 'civBookcaseDetailCommentIcon'");
    target.tvBookcaseDetailCommentName = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_comment_name, "field 'tvBookcaseDetailCommentName'");
    target.tvBookcaseDetailCommentContent = (TextView) finder.findRequiredView(source, R.id.tv_bookcase_detail_comment_content, "field 'tvBookcaseDetailCommentContent'");
    target.llBookcaseDetailCommentPicture = (LinearLayout) finder.findRequiredView(source, R.id.ll_book_case_detail_comment_picture, "field 'llBookcaseDetailCommentPicture'");
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_comment_picture1, "field 'ivBookcaseDetailCommentPicture1' and method 'onClick'");
    target.ivBookcaseDetailCommentPicture1 = (ImageView) view;
    view.setOnClickListener(
      new BookDetailCommentPicture1ClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_comment_picture2, "field 'ivBookcaseDetailCommentPicture2' and method 'onClick'");
    target.ivBookcaseDetailCommentPicture2 = (ImageView) view;
    view.setOnClickListener(
      new BookDetailCommentPicture2ClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_comment_picture3, "field 'ivBookcaseDetailCommentPicture3' and method 'onClick'");
    target.ivBookcaseDetailCommentPicture3 = (ImageView) view;
    view.setOnClickListener(
      new BookDetailCommentPicture3ClickListener(target)
    );
    // viewCourseStar is a RatingBar; the activity sets the first comment's star level on it.
    target.viewCourseStar = (RatingBar) finder.findRequiredView(source, R.id.view_course_star, "field 'viewCourseStar'");
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_read_list, "field 'ivBookcaseDetailReadList' and method 'onClick'");
    // This view is cast to LinearLayout, not ImageView, so the layout must declare
    // iv_bookcase_detail_read_list as a LinearLayout or a subclass of it.
    target.ivBookcaseDetailReadList = (LinearLayout) view;
    view.setOnClickListener(
      new BookDetailReadListClickListener(target)
    );
    // The read list's RecyclerView is stored under the field name rlvookcaseReadList, which the
    // activity uses as it stands.
    target.rlvookcaseReadList = (RecyclerView) finder.findRequiredView(source, R.id.rlv_bookcase_read_list, "field 'rlvookcaseReadList'");
    view = finder.findRequiredView(source, R.id.iv_bookcase_detail_advert, "field 'ivBookcaseDetailAdvert' and method 'onClick'");
    target.ivBookcaseDetailAdvert = (ImageView) view;
    view.setOnClickListener(
      new BookDetailAdvertClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.iv_share_book, "field 'ivShareBook' and method 'onClick'");
    target.ivShareBook = (ImageView) view;
    view.setOnClickListener(
      new BookDetailShareClickListener(target)
    );
    target.ivBookCaseDetailMap = (ImageView) finder.findRequiredView(source, R.id.iv_book_case_detail_map, "field 'ivBookCaseDetailMap'");
    target.tvBookCaseDetailMap = (TextView) finder.findRequiredView(source, R.id.tv_book_case_detail_map, "field 'tvBookCaseDetailMap'");
    // The map row is bound and given a listener here, but the activity sets it to GONE while
    // reading its extras, and a GONE view receives no taps.
    view = finder.findRequiredView(source, R.id.ll_book_case_detail_map, "field 'llBookCaseDetailMap' and method 'onClick'");
    target.llBookCaseDetailMap = (LinearLayout) view;
    view.setOnClickListener(
      new BookDetailMapClickListener(target)
    );
  }

  /**
   * Drops the activity's references to all 33 views so that any field access after this returns
   * sees null. Only the fields change: the views keep the listeners that inject attached.
   */
  public void reset(cn.quatabex.myboker.view.act.BookDetailActivity target) {
    target.tvBookcaseDetailLookAllComment = null;
    target.llBookcaseDetailIslookAll = null;
    target.ivBookcaseDetailBack = null;
    target.ivBookcaseDetailPicture = null;
    target.llBookcaseDetailName = null;
    target.tvBookcaseDetailFrom = null;
    target.tvBookcaseDetailZiying = null;
    target.llBookcaseDetailFrom = null;
    target.tvBookcaseDetailType = null;
    target.llBookcaseDetailType = null;
    target.tvBookcaseDetailPublish = null;
    target.tvBookcaseDetailState = null;
    target.tvBookcaseDetailPrice = null;
    target.tvBookcaseDetailPriceDay = null;
    target.tvBookcaseDetailBuy = null;
    target.tvBookcaseDetailBorrow = null;
    target.tvBookcaseDetailIndrodue = null;
    target.tvBookCaseDetailCommentCount = null;
    target.civBookcaseDetailCommentIcon = null;
    target.tvBookcaseDetailCommentName = null;
    target.tvBookcaseDetailCommentContent = null;
    target.llBookcaseDetailCommentPicture = null;
    target.ivBookcaseDetailCommentPicture1 = null;
    target.ivBookcaseDetailCommentPicture2 = null;
    target.ivBookcaseDetailCommentPicture3 = null;
    target.viewCourseStar = null;
    target.ivBookcaseDetailReadList = null;
    target.rlvookcaseReadList = null;
    target.ivBookcaseDetailAdvert = null;
    target.ivShareBook = null;
    target.ivBookCaseDetailMap = null;
    target.tvBookCaseDetailMap = null;
    target.llBookCaseDetailMap = null;
  }
}
