/*
 * Binds the code fragment's image and text view fields from its layout when injected, and clears
 * both on reset. No click listeners are set.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyCodeFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyCodeFragment> {
    /**
     * Either lookup fails with its field description if the id is missing from the source.
     */
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyCodeFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_my_code, "field 'ivMyCode'");
        target.ivMyCode = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_my_code_content, "field 'tvMyCodeContent'");
        target.tvMyCodeContent = (TextView) view;
    }

    /**
     * This runs from the fragment's `onDestroyView`, so both fields are null after the view is
     * gone.
     */
    public void reset(cn.quatabex.myboker.view.fragment.MyCodeFragment target) {
        target.ivMyCode = null;
        target.tvMyCodeContent = null;
    }
}
