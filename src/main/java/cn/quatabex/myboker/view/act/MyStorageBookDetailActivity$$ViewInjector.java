/*
 * Connects MyStorageBookDetailActivity's back icon, title text and fragment frame to its fields.
 * Back-icon taps go to the activity's argument-free onClick. reset nulls the three fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MyStorageBookDetailActivity$$ViewInjector implements butterknife.ButterKnife.Injector<cn.quatabex.myboker.view.act.MyStorageBookDetailActivity>
{
    public void inject(butterknife.ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.MyStorageBookDetailActivity target, Object source)
    {
        View view;
        // A missing id fails the lookup with this field description in the error, so the layout
        // must contain all three views.
        view = finder.findRequiredView(source, cn.quatabex.myboker.R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
        target.ivBookcaseDetailBack = (ImageView) view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener()
                {
                    // The view argument is dropped because only one view triggers onClick. Quick
                    // repeat taps are filtered by the debouncing base.
                    @Override public void doClick(
                            View p0
                    )
                    {
                        target.onClick();
                    }
                });
        target.tvCustomalTitle = (TextView) finder.findRequiredView(source, cn.quatabex.myboker.R.id.tv_customal_title, "field 'tvCustomalTitle'");
        target.flMyStorageBookDetail = (FrameLayout) finder.findRequiredView(source, cn.quatabex.myboker.R.id.fl_my_storage_book_detail, "field 'flMyStorageBookDetail'");
    }

    public void reset(cn.quatabex.myboker.view.act.MyStorageBookDetailActivity target)
    {
        target.ivBookcaseDetailBack = null;
        target.tvCustomalTitle = null;
        target.flMyStorageBookDetail = null;
    }
}
