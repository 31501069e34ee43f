/*
 * ButterKnife calls inject to fill the activity's three view fields from the source, and reset to
 * set them back to null.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

/**
 * Assigns MyBuyAndDetailActivity's view fields and routes its clickable views to onClick.
 */
public class MyBuyAndDetailActivity$$ViewInjector implements ButterKnife.Injector<MyBuyAndDetailActivity> {
    @Override
    public void inject(ButterKnife.Finder finder, final MyBuyAndDetailActivity target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is missing, so a layout without
        // the back image stops injection here.
        view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
        target.ivBookcaseDetailBack = (ImageView) view;
        view.setOnClickListener(new MyBuyAndDetailClickListener(target));
        target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
        target.flMyBuy = (FrameLayout) finder.findRequiredView(source, R.id.fl_my_storage_book_detail, "field 'flMyBuy'");
    }

    /**
     * Drops the view references so the activity no longer holds the views after reset.
     */
    @Override
    public void reset(MyBuyAndDetailActivity target) {
        target.ivBookcaseDetailBack = null;
        target.tvCustomalTitle = null;
        target.flMyBuy = null;
    }
}
