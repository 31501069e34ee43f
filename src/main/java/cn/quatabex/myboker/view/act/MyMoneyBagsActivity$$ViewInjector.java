/*
 * Binds MyMoneyBagsActivity's views for ButterKnife. inject casts each required view into its
 * field, and it gives both the back image and the header's detail text their own click listener.
 * reset clears the four fields during onDestroy.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

/**
 * Assigns MyMoneyBagsActivity's view fields and routes its clickable views to onClick.
 */
public class MyMoneyBagsActivity$$ViewInjector implements ButterKnife.Injector<MyMoneyBagsActivity> {
    @Override
    public void inject(ButterKnife.Finder finder, final MyMoneyBagsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
        target.ivBookcaseDetailBack = (ImageView) view;
        // Both listeners pass the clicked view to onClick(View), which uses its id to tell back
        // from the records link.
        view.setOnClickListener(new MyMoneyBagsBackClickListener(target));
        target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
        view = finder.findRequiredView(source, R.id.tv_customal_profit_detail, "field 'tvCustomalProfitDetail' and method 'onClick'");
        target.tvCustomalProfitDetail = (TextView) view;
        // The header's detail text is clickable here, unlike on the card screen, because it opens
        // the balance records.
        view.setOnClickListener(new MyMoneyBagsRecordsClickListener(target));
        target.flMyMoneyBags = (FrameLayout) finder.findRequiredView(source, R.id.fl_my_profit, "field 'flMyMoneyBags'");
    }

    @Override
    public void reset(MyMoneyBagsActivity target) {
        // Called through ButterKnife.reset from onDestroy.
        target.ivBookcaseDetailBack = null;
        target.tvCustomalTitle = null;
        target.tvCustomalProfitDetail = null;
        target.flMyMoneyBags = null;
    }
}
