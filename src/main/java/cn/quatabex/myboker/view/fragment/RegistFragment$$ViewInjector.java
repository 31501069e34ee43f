/*
 * Binds RegistFragment's six views to its fields once the layout is inflated, and clears them
 * again afterwards. inject looks up each view by id in source, casts it to the field's type and
 * stores it on target. Three of these views also get a DebouncingOnClickListener that forwards to
 * target.onClick: the get-code text, the service-terms text and the register button. reset nulls
 * every field. RegistFragment reaches these through ButterKnife.inject in createView and
 * ButterKnife.reset in onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class RegistFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.RegistFragment> {
  public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.RegistFragment target, Object source) {
    View view;
    // findRequiredView fails at once instead of returning null when the id is missing from source,
    // and the quoted text names the field in that failure.
    target.etRegistPhone = (EditText) finder.findRequiredView(source, R.id.et_regist_phone, "field 'etRegistPhone'");
    target.tvRegistYan = (EditText) finder.findRequiredView(source, R.id.tv_regist_yan, "field 'tvRegistYan'");
    // One local view variable is reused for each clickable view: it is cast into the field and
    // given its listener before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_regist_get_yan, "field 'tvRegistGetYan' and method 'onClick'");
    target.tvRegistGetYan = (TextView) view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_agree_book_service, "field 'tvAgree_book_service' and method 'onClick'");
    target.tvAgree_book_service = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.etRequestNumber = (EditText) finder.findRequiredView(source, R.id.et_request_number, "field 'etRequestNumber'");
    view = finder.findRequiredView(source, R.id.bt_regist_and_use, "field 'btRegistAndUse' and method 'onClick'");
    target.btRegistAndUse = (Button) view;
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

  public void reset(cn.quatabex.myboker.view.fragment.RegistFragment target) {
    target.etRegistPhone = null;
    target.tvRegistYan = null;
    target.tvRegistGetYan = null;
    target.tvAgree_book_service = null;
    target.etRequestNumber = null;
    target.btRegistAndUse = null;
  }
}
