/*
 * Connects ReturnBooksFragment's fields to the views of its inflated layout and releases them
 * again. inject finds each view by id in source, casts it and assigns it to target. Both click
 * listeners pass the clicked view to target.onClick, which tells the views apart by id.
 * ReturnBooksFragment calls inject through ButterKnife.inject in createView and reset through
 * ButterKnife.reset in onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

/**
 * Binds ReturnBooksFragment's six views. The select-all box and the quick-pay view route their
 * clicks to onClick.
 */
public class ReturnBooksFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.ReturnBooksFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.ReturnBooksFragment target, Object source) {
    View view;
    // A missing id makes findRequiredView fail immediately, with the quoted text naming the field.
    target.rlvTakeBooks = (RecyclerView) finder.findRequiredView(source, R.id.rlv_take_books, "field 'rlvTakeBooks'");
    target.srlTakeBooks = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_take_books, "field 'srlTakeBooks'");
    view = finder.findRequiredView(source, R.id.cb_take_books_all_select, "field 'cbTakeBooksAllSelect' and method 'onClick'");
    // The cast runs before the listener is set, so a view of the wrong type fails before any click
    // wiring happens.
    target.cbTakeBooksAllSelect = (CheckBox) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTakeBooksAllMoney = (TextView) finder.findRequiredView(source, R.id.tv_take_books_all_money, "field 'tvTakeBooksAllMoney'");
    target.tvTakeBooksCount = (TextView) finder.findRequiredView(source, R.id.tv_take_books_count, "field 'tvTakeBooksCount'");
    view = finder.findRequiredView(source, R.id.tv_take_books_quick_pay, "field 'tvTakeBooksQuickPay' and method 'onClick'");
    target.tvTakeBooksQuickPay = (TextView) view;
    // The debouncing listener lets only one of several rapid taps on quick pay through to onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulling the fields releases the old view hierarchy; fragment callbacks that can still arrive
   * later test srlTakeBooks or tvTakeBooksAllMoney for null before touching the views.
   */
  public void reset(cn.quatabex.myboker.view.fragment.ReturnBooksFragment target) {
    target.rlvTakeBooks = null;
    target.srlTakeBooks = null;
    target.cbTakeBooksAllSelect = null;
    target.tvTakeBooksAllMoney = null;
    target.tvTakeBooksCount = null;
    target.tvTakeBooksQuickPay = null;
  }
}
