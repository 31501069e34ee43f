/*
 * Binds the views of TakeStorageBookFragment's layout to its fields and sends clicks on three of
 * them to the fragment's onClick. reset clears those fields again. inject needs a view hierarchy
 * that already exists, and the fragment passes the inflated view as source from createView. reset
 * runs from onDestroyView, so the fields are non-null only between the two calls.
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

public class TakeStorageBookFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.TakeStorageBookFragment> {
    /**
     * findRequiredView fails with an error carrying the quoted description when an id is missing
     * from source. A layout change that drops one of these ids therefore breaks injection at once
     * rather than leaving a null field. target is final because the click listeners below capture
     * it.
     */
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.TakeStorageBookFragment target, Object source) {
        target.ivReceiviGoodsTypeBokerCaseNext = (ImageView) finder.findRequiredView(source, R.id.iv_receivi_goods_type_boker_case_next, "field 'ivReceiviGoodsTypeBokerCaseNext'");
        target.tvTakeMystorageBookTypeBokerCaseName = (TextView) finder.findRequiredView(source, R.id.tv_take_mystorage_book_type_boker_case_name, "field 'tvTakeMystorageBookTypeBokerCaseName'");
        View view;
        view = finder.findRequiredView(source, R.id.rl_take_mystorage_book_type_boker_case, "field 'rlTakeMystorageBookTypeBokerCase' and method 'onClick'");
        target.rlTakeMystorageBookTypeBokerCase = (RelativeLayout) view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap on this row reaches onClick once. The address row and the confirm
        // button use the same wrapping.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvReceiviGoodsTypeDefaultAddress = (TextView) finder.findRequiredView(source, R.id.tv_receivi_goods_type_default_address, "field 'tvReceiviGoodsTypeDefaultAddress'");
        target.rlReceiviGoodsTypeDefaultAddressNext = (ImageView) finder.findRequiredView(source, R.id.rl_receivi_goods_type_default_address_next, "field 'rlReceiviGoodsTypeDefaultAddressNext'");
        target.tvTakeMystorageBookTypeDefaultAddressAdd = (TextView) finder.findRequiredView(source, R.id.tv_take_mystorage_book_type_default_address_add, "field 'tvTakeMystorageBookTypeDefaultAddressAdd'");
        View view2;
        view2 = finder.findRequiredView(source, R.id.rl_take_mystorage_book_type_default_address, "field 'rlTakeMystorageBookTypeDefaultAddress' and method 'onClick'");
        target.rlTakeMystorageBookTypeDefaultAddress = (RelativeLayout) view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3;
        view3 = finder.findRequiredView(source, R.id.bt_take_mystorage_book_concern, "field 'btTakeMystorageBookConcern' and method 'onClick'");
        target.btTakeMystorageBookConcern = (Button) view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the eight fields are nulled here; the listeners set in inject stay attached to the old
     * views.
     */
    public void reset(cn.quatabex.myboker.view.fragment.TakeStorageBookFragment target) {
        target.ivReceiviGoodsTypeBokerCaseNext = null;
        target.tvTakeMystorageBookTypeBokerCaseName = null;
        target.rlTakeMystorageBookTypeBokerCase = null;
        target.tvReceiviGoodsTypeDefaultAddress = null;
        target.rlReceiviGoodsTypeDefaultAddressNext = null;
        target.tvTakeMystorageBookTypeDefaultAddressAdd = null;
        target.rlTakeMystorageBookTypeDefaultAddress = null;
        target.btTakeMystorageBookConcern = null;
    }
}
