/*
 * Looks up the six views of the pre-book bookcase screen in the given source and stores them into
 * the activity's fields, then attaches click listeners to the back image and the select button;
 * reset clears the same fields. Each lookup uses findRequiredView, so a layout lacking any of
 * these ids fails at inject time with the quoted field description instead of leaving a null field
 * behind.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

import com.amap.api.maps.MapView;

public class PreBookCaseActivity$$ViewInjector implements ButterKnife.Injector<PreBookCaseActivity> {
    public void inject(ButterKnife.Finder finder, final PreBookCaseActivity target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.iv_pre_book_case_back, "field 'ivPreBookCaseBack' and method 'onClick'");
        target.ivPreBookCaseBack = (ImageView) view;
        // The listener is built around the activity itself, so it holds a reference to it for as
        // long as the view keeps the listener.
        view.setOnClickListener(
                new PreBookCaseBackClickListener(target));
        view = finder.findRequiredView(source, R.id.tv_pre_book_case_title, "field 'tvPreBookCaseTitle'");
        target.tvPreBookCaseTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.mv_pre_book_case, "field 'mvPreBookCase'");
        target.mvPreBookCase = (MapView) view;
        view = finder.findRequiredView(source, R.id.tv_pre_book_case_current_case, "field 'tvPreBookCaseCurrentCase'");
        target.tvPreBookCaseCurrentCase = (TextView) view;
        view = finder.findRequiredView(source, R.id.bt_pre_book_case_select_concern, "field 'btPreBookCaseSelectConcern' and method 'onClick'");
        target.btPreBookCaseSelectConcern = (Button) view;
        view.setOnClickListener(
                new PreBookCaseConfirmClickListener(target));
        view = finder.findRequiredView(source, R.id.ll_pre_book_case_select, "field 'llPreBookCaseSelect'");
        target.llPreBookCaseSelect = (LinearLayout) view;
    }

    /**
     * Nulls exactly the six fields that inject set; the activity reaches this through
     * ButterKnife.reset in onDestroy.
     */
    public void reset(PreBookCaseActivity target) {
        target.ivPreBookCaseBack = null;
        target.tvPreBookCaseTitle = null;
        target.mvPreBookCase = null;
        target.tvPreBookCaseCurrentCase = null;
        target.btPreBookCaseSelectConcern = null;
        target.llPreBookCaseSelect = null;
    }
}
