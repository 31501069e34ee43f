/*
 * Binds SexFragment's sex selector and save button by resource id and attaches a click listener to
 * the button only. reset nulls both fields. The fragment's sticky event handler uses msexLayout,
 * so inject must run before the fragment registers with EventBus.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.MySexSelectLayout;

public class SexFragment$$ViewInjector implements ButterKnife.Injector<SexFragment> {

    public void inject(ButterKnife.Finder finder, final SexFragment target, Object source) {
        target.msexLayout = (MySexSelectLayout) finder.findRequiredView(source, R.id.msex_layout, "field 'msexLayout'");

        View view;

        view = finder.findRequiredView(source, R.id.bt_personal_info_setting_sex_save, "field 'btPersonalInfoSettingSexSave' and method 'onClick'");
        target.btPersonalInfoSettingSexSave = (Button) view;
        // The listener is given the target fragment, so the click is routed to that fragment
        // instance.
        view.setOnClickListener(new SexSaveClickListener(target));
    }

    public void reset(SexFragment target) {
        target.msexLayout = null;
        target.btPersonalInfoSettingSexSave = null;
    }

}
