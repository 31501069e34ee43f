/*
 * Binds the fourteen TextViews of BelieveRulersFragment's layout to its fields by resource id, and
 * nulls them again. ButterKnife.inject calls inject from createView, and ButterKnife.reset calls
 * reset from onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class BelieveRulersFragment$$ViewInjector implements ButterKnife.Injector<BelieveRulersFragment>
{
  /**
   * Each lookup passes the field name as a description for the error raised when that id is absent
   * from the layout. Each result is also cast to TextView, so the inflated layout must hold a
   * TextView under every one of these ids.
   */
  public void inject(ButterKnife.Finder finder, BelieveRulersFragment target, Object source)
  {
    // The fields are filled one after another in this order. If one lookup fails, the fields after
    // it are left unset, so the error names the first missing id.
    target.tvBelieveValueLeaseToUp = ((TextView)finder.findRequiredView(source, R.id.tv_believe_value_lease_to_up, "field 'tvBelieveValueLeaseToUp'"));
    target.tvBelieveValueReduceDepositUp = ((TextView)finder.findRequiredView(source, R.id.tv_believe_value_reduce_deposit_up, "field 'tvBelieveValueReduceDepositUp'"));
    target.tvBelieveValueReduceAllUp = ((TextView)finder.findRequiredView(source, R.id.tv_believe_value_reduce_all_up, "field 'tvBelieveValueReduceAllUp'"));
    target.tvRulersShareOneAdd = ((TextView)finder.findRequiredView(source, R.id.tv_rulers_share_one_add, "field 'tvRulersShareOneAdd'"));
    target.tvRulersShareOneMarkAdd = ((TextView)finder.findRequiredView(source, R.id.tv_rulers_share_one_mark_add, "field 'tvRulersShareOneMarkAdd'"));
    target.tvRulerBorrowReturnAdd = ((TextView)finder.findRequiredView(source, R.id.tv_ruler_borrow_return_add, "field 'tvRulerBorrowReturnAdd'"));
    target.tvRulerBorrowReturnMarkAdd = ((TextView)finder.findRequiredView(source, R.id.tv_ruler_borrow_return_mark_add, "field 'tvRulerBorrowReturnMarkAdd'"));
    target.tvRulersBorrowUnReturnReduce = ((TextView)finder.findRequiredView(source, R.id.tv_rulers_borrow_un_return_reduce, "field 'tvRulersBorrowUnReturnReduce'"));
    target.tvRulersBorrowUnReturnMarkReduce = ((TextView)finder.findRequiredView(source, R.id.tv_rulers_borrow_un_return_mark_reduce, "field 'tvRulersBorrowUnReturnMarkReduce'"));
    target.tvRulerPreUnRulerReduce = ((TextView)finder.findRequiredView(source, R.id.tv_ruler_pre_un_ruler_reduce, "field 'tvRulerPreUnRulerReduce'"));
    target.tvRulerBorrowReturnMarkReduce = ((TextView)finder.findRequiredView(source, R.id.tv_ruler_borrow_return_mark_reduce, "field 'tvRulerBorrowReturnMarkReduce'"));
    target.tvBelieveValueLeaseToDown = ((TextView)finder.findRequiredView(source, R.id.tv_believe_value_lease_to_down, "field 'tvBelieveValueLeaseToDown'"));
    target.tvBelieveValueReduceDepositDown = ((TextView)finder.findRequiredView(source, R.id.tv_believe_value_reduce_deposit_down, "field 'tvBelieveValueReduceDepositDown'"));
    target.tvBelieveValueReduceAllDown = ((TextView)finder.findRequiredView(source, R.id.tv_believe_value_reduce_all_down, "field 'tvBelieveValueReduceAllDown'"));
  }

  /**
   * Nulls all fourteen fields that inject sets, so the fragment holds no views after
   * onDestroyView. A field added to inject needs a matching line here, or its view outlives the
   * layout.
   */
  public void reset(BelieveRulersFragment target)
  {
    target.tvBelieveValueLeaseToUp = null;
    target.tvBelieveValueReduceDepositUp = null;
    target.tvBelieveValueReduceAllUp = null;
    target.tvRulersShareOneAdd = null;
    target.tvRulersShareOneMarkAdd = null;
    target.tvRulerBorrowReturnAdd = null;
    target.tvRulerBorrowReturnMarkAdd = null;
    target.tvRulersBorrowUnReturnReduce = null;
    target.tvRulersBorrowUnReturnMarkReduce = null;
    target.tvRulerPreUnRulerReduce = null;
    target.tvRulerBorrowReturnMarkReduce = null;
    target.tvBelieveValueLeaseToDown = null;
    target.tvBelieveValueReduceDepositDown = null;
    target.tvBelieveValueReduceAllDown = null;
  }
}
