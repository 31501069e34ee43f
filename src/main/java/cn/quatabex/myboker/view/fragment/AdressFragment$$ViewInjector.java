/*
 * Binds the address list, the receive-goods-type panel and the default-address button of
 * AdressFragment from its inflated view, then clears them again. ButterKnife.inject runs inject
 * from createView, and ButterKnife.reset runs reset from onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class AdressFragment$$ViewInjector implements ButterKnife.Injector<AdressFragment>
{
  public void inject(ButterKnife.Finder finder, AdressFragment target, Object source)
  {
    target.rlvPersonalInfoAdressNew = ((RecyclerView)finder.findRequiredView(source, R.id.rlv_personal_info_adress_new, "field 'rlvPersonalInfoAdressNew'"));
    target.rlReceiveGoodsType = ((RelativeLayout)finder.findRequiredView(source, R.id.rl_receive_goods_type, "field 'rlReceiveGoodsType'"));
    // Only the button is kept in a local, because this one view receives both the field assignment
    // and a click listener built around the target fragment.
    View view = finder.findRequiredView(source, R.id.bt_default_address_yes, "field 'btDefaultAddressYes' and method 'onClick'");
    target.btDefaultAddressYes = ((Button)view);
    view.setOnClickListener(new AdressFragmentClickListener(target));
  }

  /**
   * Nulls every field that inject sets, so a field added to inject needs a matching line here.
   */
  public void reset(AdressFragment target)
  {
    target.rlvPersonalInfoAdressNew = null;
    target.rlReceiveGoodsType = null;
    target.btDefaultAddressYes = null;
  }
}
