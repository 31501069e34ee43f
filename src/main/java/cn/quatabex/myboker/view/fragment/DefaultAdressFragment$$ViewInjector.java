/*
 * Binds the views of a DefaultAdressFragment: inject looks up four views by id and casts them to
 * the field types, then attaches an AddressSetClickListener to the set-address row and an
 * AddressYesClickListener to the confirm button, each built around the fragment. reset nulls all
 * four fields.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class DefaultAdressFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.DefaultAdressFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.DefaultAdressFragment target, Object source) {
    target.ivDefaultAddressSelect = (ImageView) finder.findRequiredView(source, R.id.iv_default_address_select, "field 'ivDefaultAddressSelect'");
    View view;
    // The local view is stored in the field and also given its listener; the same local is reused
    // for the second clickable view below.
    view = finder.findRequiredView(source, R.id.rl_default_address_set_address, "field 'rlDefaultAddressSetAddress' and method 'onClick'");
    target.rlDefaultAddressSetAddress = (RelativeLayout) view;
    view.setOnClickListener(
      new AddressSetClickListener(target));
    target.rlvReceiveGoodsAddress = (RecyclerView) finder.findRequiredView(source, R.id.rlv_receive_goods_address, "field 'rlvReceiveGoodsAddress'");
    view = finder.findRequiredView(source, R.id.bt_default_address_yes, "field 'btDefaultAddressYes' and method 'onClick'");
    target.btDefaultAddressYes = (Button) view;
    view.setOnClickListener(
      new AddressYesClickListener(target));
  }

  /**
   * Clears every field that inject set, so nothing still points at destroyed views.
   */
  public void reset(cn.quatabex.myboker.view.fragment.DefaultAdressFragment target) {
    target.ivDefaultAddressSelect = null;
    target.rlDefaultAddressSetAddress = null;
    target.rlvReceiveGoodsAddress = null;
    target.btDefaultAddressYes = null;
  }
}
