/*
 * Binds five view fields of MySummonLowLevelFragment to views found by id in a source object, and
 * later clears them. The fragment needs inject to run before it touches these fields, and reset
 * ends their use.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MySummonLowLevelFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MySummonLowLevelFragment> {
  /**
   * Each lookup uses findRequiredView, with a description naming the field. If the layout lacks
   * one of these ids, injection fails at that view rather than leaving the field null.
   */
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MySummonLowLevelFragment target, Object source) {
    target.rlvSaveBookMoney = (RecyclerView) finder.findRequiredView(source, R.id.rlv_save_book_money, "field 'rlvSaveBookMoney'");
    target.sflSaveBookMoney = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_save_book_money, "field 'sflSaveBookMoney'");
    target.tvSaveBookMoneyAll = (TextView) finder.findRequiredView(source, R.id.tv_save_book_money_all, "field 'tvSaveBookMoneyAll'");
    target.tvSaveBookMoneyCustomTitle = (TextView) finder.findRequiredView(source, R.id.tv_save_money_cusstom_title, "field 'tvSaveBookMoneyCustomTitle'");
    target.llSaveMoneyTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_save_money_title, "field 'llSaveMoneyTitle'");
  }

  /**
   * Nulls all five fields so the fragment no longer holds views. The fragment reaches this through
   * ButterKnife.reset in onDestroyView.
   */
  public void reset(cn.quatabex.myboker.view.fragment.MySummonLowLevelFragment target) {
    target.rlvSaveBookMoney = null;
    target.sflSaveBookMoney = null;
    target.tvSaveBookMoneyAll = null;
    target.tvSaveBookMoneyCustomTitle = null;
    target.llSaveMoneyTitle = null;
  }
}
