/*
 * Binds SuccessfulActivity's back button, three text views and result image, giving the back
 * button a SuccessfulClickListener built with the target; reset clears all five fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class SuccessfulActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.SuccessfulActivity> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.SuccessfulActivity target, Object source) {
        View view;
        // The back view is the only clickable one, so it alone is kept in view to receive a
        // listener after its cast.
        view = finder.findRequiredView(source, R.id.iv_successful_back, "field 'ivSuccessfulBack' and method 'onClick'");
        target.ivSuccessfulBack = (ImageView) view;
        view.setOnClickListener(new SuccessfulClickListener(target));
        // Each remaining view is a required lookup, so a layout missing any of these ids fails at
        // inject time.
        target.tvSuccessfulTitle = (TextView) finder.findRequiredView(source, R.id.tv_successful_title, "field 'tvSuccessfulTitle'");
        target.tvSuccessfulContent = (TextView) finder.findRequiredView(source, R.id.tv_successful_content, "field 'tvSuccessfulContent'");
        target.tvSuccessfulSuggest = (TextView) finder.findRequiredView(source, R.id.tv_successful_suggest, "field 'tvSuccessfulSuggest'");
        target.ivSuccessful = (ImageView) finder.findRequiredView(source, R.id.iv_successful, "field 'ivSuccessful'");
    }

    /**
     * Clears every field inject assigned, matching the ButterKnife.reset call in the activity's
     * onDestroy.
     */
    public void reset(cn.quatabex.myboker.view.act.SuccessfulActivity target) {
        target.ivSuccessfulBack = null;
        target.tvSuccessfulTitle = null;
        target.tvSuccessfulContent = null;
        target.tvSuccessfulSuggest = null;
        target.ivSuccessful = null;
    }
}
