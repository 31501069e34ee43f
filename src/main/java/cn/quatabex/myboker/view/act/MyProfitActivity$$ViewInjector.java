/*
 * Connects MyProfitActivity's fields to views found in its layout. Taps on the back icon and on
 * the profit-detail label go to the activity's onClick(View). inject must run after the content
 * view is set, because every lookup is required. reset clears the same four fields again.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MyProfitActivity$$ViewInjector implements butterknife.ButterKnife.Injector<cn.quatabex.myboker.view.act.MyProfitActivity>
{
    public void inject(butterknife.ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.MyProfitActivity target, Object source)
    {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent. The result
        // is kept in a local so it can be both stored and given a click listener.
        view = finder.findRequiredView(source, cn.quatabex.myboker.R.id.iv_bookcase_detail_back, "field 'mIvBookcaseDetailBack' and method 'onClick'");
        target.mIvBookcaseDetailBack = (ImageView) view;
        // The debouncing listener drops rapid repeat taps and passes the tapped view on, so
        // onClick can tell the two buttons apart by their ids.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener()
                {
                    @Override public void doClick(
                            View p0
                    )
                    {
                        target.onClick(p0);
                    }
                });
        target.mTvCustomalTitle = (TextView) finder.findRequiredView(source, cn.quatabex.myboker.R.id.tv_customal_title, "field 'mTvCustomalTitle'");
        view = finder.findRequiredView(source, cn.quatabex.myboker.R.id.tv_customal_profit_detail, "field 'mTvCustomalProfitDetail' and method 'onClick'");
        target.mTvCustomalProfitDetail = (TextView) view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener()
                {
                    @Override public void doClick(
                            View p0
                    )
                    {
                        target.onClick(p0);
                    }
                });
        target.mFlMyProfit = (FrameLayout) finder.findRequiredView(source, cn.quatabex.myboker.R.id.fl_my_profit, "field 'mFlMyProfit'");
    }

    public void reset(cn.quatabex.myboker.view.act.MyProfitActivity target)
    {
        target.mIvBookcaseDetailBack = null;
        target.mTvCustomalTitle = null;
        target.mTvCustomalProfitDetail = null;
        target.mFlMyProfit = null;
    }
}
