/*
 * Binds seven views of AddNewAddressActivity's layout to its fields. Three of them, the back
 * image, the save text and the place-selection row, get a debounced click listener that passes the
 * clicked view to the single onClick(View), which tells them apart by id. reset sets all seven
 * fields to null.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class AddNewAddressActivity$$ViewInjector implements ButterKnife.Injector<AddNewAddressActivity> {
  /**
   * Each setOnClickListener applies to the view from the lookup just before it, so a lookup and
   * its listener must stay together in that order. A missing id or a wrong widget type fails here,
   * during ButterKnife.inject in onCreate.
   */
  public void inject(ButterKnife.Finder finder, final AddNewAddressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_new_address_back, "field 'ivAddNewAddressBack' and method 'onClick'");
    target.ivAddNewAddressBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Passing p0 lets onClick switch on view.getId(). Apart from that, the three listeners
          // are identical.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_new_address_save, "field 'tvAddNewAddressSave' and method 'onClick'");
    target.tvAddNewAddressSave = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_add_new_address_name, "field 'etAddNewAddressName'");
    target.etAddNewAddressName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_add_new_address_phone_number, "field 'etAddNewAddressPhoneNumber'");
    target.etAddNewAddressPhoneNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_add_new_address_select_place, "field 'tvAddNewAddressSelectPlace'");
    target.tvAddNewAddressSelectPlace = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_add_new_address_select_place, "field 'llAddNewAddressSelectPlace' and method 'onClick'");
    target.llAddNewAddressSelectPlace = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_add_new_address_detail_address, "field 'etAddNewAddressDetailAddress'");
    target.etAddNewAddressDetailAddress = (EditText) view;
  }

  /**
   * Runs through ButterKnife.reset in the activity's onDestroy. After it runs, calling a method on
   * any of these fields throws NullPointerException.
   */
  public void reset(AddNewAddressActivity target) {
    target.ivAddNewAddressBack = null;
    target.tvAddNewAddressSave = null;
    target.etAddNewAddressName = null;
    target.etAddNewAddressPhoneNumber = null;
    target.tvAddNewAddressSelectPlace = null;
    target.llAddNewAddressSelectPlace = null;
    target.etAddNewAddressDetailAddress = null;
  }
}
