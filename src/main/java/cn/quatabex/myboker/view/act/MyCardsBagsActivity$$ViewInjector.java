/*
 * Binds MyCardsBagsActivity's views for ButterKnife. inject looks up each required view in source
 * through the finder and casts it into the matching field, and reset nulls the same four fields.
 * The description strings name the field and method, and the finder uses them in its error when an
 * id is missing from the layout.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

/**
 * Assigns MyCardsBagsActivity's view fields and routes its clickable views to onClick.
 */
public class MyCardsBagsActivity$$ViewInjector implements ButterKnife.Injector<MyCardsBagsActivity> {
    @Override
    public void inject(ButterKnife.Finder finder, final MyCardsBagsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
        target.ivBookcaseDetailBack = (ImageView) view;
        // The back image is the only view given a click listener here, and that listener leads to
        // the activity's onClick.
        view.setOnClickListener(new MyCardsBagsClickListener(target));
        target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
        target.tvCustomalProfitDetail = (TextView) finder.findRequiredView(source, R.id.tv_customal_profit_detail, "field 'tvCustomalProfitDetail'");
        target.flMyCardsBags = (FrameLayout) finder.findRequiredView(source, R.id.fl_my_profit, "field 'flMyCardsBags'");
    }

    @Override
    public void reset(MyCardsBagsActivity target) {
        // Called through ButterKnife.reset in the activity's onDestroy, so the fields no longer
        // hold the views after destruction.
        target.ivBookcaseDetailBack = null;
        target.tvCustomalTitle = null;
        target.tvCustomalProfitDetail = null;
        target.flMyCardsBags = null;
    }
}
