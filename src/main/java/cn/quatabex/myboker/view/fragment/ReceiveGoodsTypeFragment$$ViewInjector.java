/*
 * Wires a ReceiveGoodsTypeFragment to its inflated layout. inject looks up thirteen views by
 * resource id in source, casts each to its declared widget type and stores it in the fragment's
 * package-visible field. It then attaches click listeners to the two RelativeLayout rows and the
 * buy button, all forwarding to the fragment's onClick. reset clears the same thirteen fields so
 * the fragment stops referring to the old view tree.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class ReceiveGoodsTypeFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.ReceiveGoodsTypeFragment> {
  /**
   * Every lookup is required: if an id is absent from source, ButterKnife's finder throws with the
   * quoted description naming the field. A view of another widget type fails at the cast, so the
   * layout and the field types must stay in step.
   */
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.ReceiveGoodsTypeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_receivi_goods_type_picture, "field 'ivReceiviGoodsTypePicture'");
    target.ivReceiviGoodsTypePicture = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_receivi_goods_type_book_name, "field 'llReceiviGoodsTypeBookName'");
    // Despite the ll prefix in its name, the book-name view is bound as a TextView, matching the
    // field's declared type.
    target.llReceiviGoodsTypeBookName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receivi_goods_type_book_from, "field 'tvReceiviGoodsTypeBookFrom'");
    target.tvReceiviGoodsTypeBookFrom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receivi_goods_type_book_ziying, "field 'tvReceiviGoodsTypeBookZiying'");
    target.tvReceiviGoodsTypeBookZiying = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receivi_goods_type_book_type, "field 'tvReceiviGoodsTypeBookType'");
    target.tvReceiviGoodsTypeBookType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receivi_goods_type_book_price, "field 'tvReceiviGoodsTypeBookPrice'");
    target.tvReceiviGoodsTypeBookPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receivi_goods_type_book_publish, "field 'tvReceiviGoodsTypeBookPublish'");
    target.tvReceiviGoodsTypeBookPublish = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receivi_goods_type_boker_case_name, "field 'tvReceiviGoodsTypeBokerCaseName'");
    target.tvReceiviGoodsTypeBokerCaseName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_receivi_goods_type_boker_case, "field 'rlReceiviGoodsTypeBokerCase' and method 'onClick'");
    target.rlReceiviGoodsTypeBokerCase = (RelativeLayout) view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run, so a fast double tap on the cabinet row reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Each of the three listeners passes the clicked view itself, so the fragment's single
          // onClick tells them apart by view id.
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_receivi_goods_type_default_address, "field 'tvReceiviGoodsTypeDefaultAddress'");
    target.tvReceiviGoodsTypeDefaultAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_receive_goods_type_default_address_add, "field 'tvReceiviGoodsTypeDefaultAddressAdd'");
    target.tvReceiviGoodsTypeDefaultAddressAdd = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_receivi_goods_type_default_address, "field 'rlReceiviGoodsTypeDefaultAddress' and method 'onClick'");
    target.rlReceiviGoodsTypeDefaultAddress = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    // Adding a bound view means adding a lookup here and a matching null in reset, or the field
    // outlives its view.
    view = finder.findRequiredView(source, R.id.bt_buy_book_concern, "field 'btBuyBookConcern' and method 'onClick'");
    target.btBuyBookConcern = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
    );
  }

  /**
   * Nulls every field that inject assigned, in the same order; the fragment reaches this through
   * ButterKnife.reset in onDestroyView.
   */
  public void reset(cn.quatabex.myboker.view.fragment.ReceiveGoodsTypeFragment target) {
    target.ivReceiviGoodsTypePicture = null;
    target.llReceiviGoodsTypeBookName = null;
    target.tvReceiviGoodsTypeBookFrom = null;
    target.tvReceiviGoodsTypeBookZiying = null;
    target.tvReceiviGoodsTypeBookType = null;
    target.tvReceiviGoodsTypeBookPrice = null;
    target.tvReceiviGoodsTypeBookPublish = null;
    target.tvReceiviGoodsTypeBokerCaseName = null;
    target.rlReceiviGoodsTypeBokerCase = null;
    target.tvReceiviGoodsTypeDefaultAddress = null;
    target.tvReceiviGoodsTypeDefaultAddressAdd = null;
    target.rlReceiviGoodsTypeDefaultAddress = null;
    target.btBuyBookConcern = null;
  }
}
