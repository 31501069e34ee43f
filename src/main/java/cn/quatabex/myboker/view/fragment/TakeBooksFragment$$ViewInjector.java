/*
 * Binds TakeBooksFragment's views from an inflated layout and unbinds them. inject looks up the
 * list, the refresh layout, two LinearLayouts, the select-all CheckBox, the count text and the
 * take-now text. It attaches a click listener built around the fragment to the CheckBox and to the
 * take-now text. reset then nulls every one of these fields again.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class TakeBooksFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.TakeBooksFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.TakeBooksFragment target, Object source) {
    target.rlvTakeBooks = (RecyclerView) finder.findRequiredView(source, R.id.rlv_take_books, "field 'rlvTakeBooks'");

    //SwipeRefreshLayout
    target.srlTakeBooks = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_take_books, "field 'srlTakeBooks'");

    target.llTakeBooksAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_take_books_all, "field 'llTakeBooksAll'");

    //全选按钮
    target.cbTakeBookAllSelect = (CheckBox) finder.findRequiredView(source, R.id.cb_take_book_all_select, "field 'cbTakeBookAllSelect' and method 'onClick'");
    // A new listener is created on each inject call and given the target fragment, so each binding
    // gets its own listener instance.
    target.cbTakeBookAllSelect.setOnClickListener(
            new SelectAllClickListener(target)
    );

    //选中了几个
    target.tvTakeBookCount = (TextView) finder.findRequiredView(source, R.id.tv_take_book_count, "field 'tvTakeBookCount'");

    //马上取书按钮
    target.tvTakeBookQuickQuantity = (TextView) finder.findRequiredView(source, R.id.tv_take_book_quick_quantity, "field 'tvTakeBookQuickQuantity' and method 'onClick'");
    target.tvTakeBookQuickQuantity.setOnClickListener(
            new QuickQuantityClickListener(target)
    );

    target.llTakeBookAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_take_book_all, "field 'llTakeBookAll'");
  }

  /**
   * Clearing the fields lets the fragment's null checks on tvTakeBookCount and srlTakeBooks tell
   * when its view has been torn down.
   */
  public void reset(cn.quatabex.myboker.view.fragment.TakeBooksFragment target) {
    target.rlvTakeBooks = null;
    //SwipeRefreshLayout
    target.srlTakeBooks = null;
    target.llTakeBooksAll = null;
    //全选按钮
    target.cbTakeBookAllSelect = null;
    //选中了几个
    target.tvTakeBookCount = null;
    //马上取书按钮
    target.tvTakeBookQuickQuantity = null;
    target.llTakeBookAll = null;
  }
}
