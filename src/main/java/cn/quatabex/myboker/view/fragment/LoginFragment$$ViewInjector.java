/*
 * Binds the seven annotated view fields of LoginFragment from the inflated layout and sends
 * debounced clicks on five of them to the fragment's onClick(View), which switches on the view id.
 * reset nulls all seven fields when ButterKnife.reset runs from onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class LoginFragment$$ViewInjector implements ButterKnife.Injector<LoginFragment> {
    public void inject(ButterKnife.Finder finder, final LoginFragment target, Object source) {
        View view;
        // The two input fields get no listener; their text is only read when one of the clickable
        // views is tapped.
        view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'");
        target.etLoginPhone = (EditText) view;
        // tvLoginYan is cast to EditText to match its declared type, so the layout must hold an
        // EditText at this id or the cast fails.
        view = finder.findRequiredView(source, R.id.tv_login_yan, "field 'tvLoginYan'");
        target.tvLoginYan = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_login_get_yan, "field 'tvLoginGetYan' and method 'onClick'");
        target.tvLoginGetYan = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login_agree_service, "field 'tvLogin_agree_service' and method 'onClick'");
        target.tvLogin_agree_service = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_login_and_use, "field 'btLoginAndUse' and method 'onClick'");
        target.btLoginAndUse = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivLoginWx and ivLoginQq are cast to LinearLayout, so the layout must hold LinearLayouts
        // at these ids.
        view = finder.findRequiredView(source, R.id.iv_login_wx, "field 'ivLoginWx' and method 'onClick'");
        target.ivLoginWx = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onClick'");
        target.ivLoginQq = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * After this, any handler or callback that reads these fields gets null until inject runs
     * again.
     */
    public void reset(LoginFragment target) {
        target.etLoginPhone = null;
        target.tvLoginYan = null;
        target.tvLoginGetYan = null;
        target.tvLogin_agree_service = null;
        target.btLoginAndUse = null;
        target.ivLoginWx = null;
        target.ivLoginQq = null;
    }
}
