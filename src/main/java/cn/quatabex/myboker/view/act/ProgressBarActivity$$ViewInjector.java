/*
 * Finds the round progress bar by id in the given source and stores it into the activity's field,
 * failing at inject time if the layout lacks it; reset sets the field back to null.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.RoundProgressBar;

public class ProgressBarActivity$$ViewInjector implements ButterKnife.Injector<ProgressBarActivity> {
    public void inject(ButterKnife.Finder finder, final ProgressBarActivity target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.roundProgressBar2, "field 'roundProgressBar2'");
        target.roundProgressBar2 = (RoundProgressBar) view;
    }

    public void reset(ProgressBarActivity target) {
        target.roundProgressBar2 = null;
    }
}
