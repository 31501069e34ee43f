/*
 * Connects MyStorageBookActivity's back icon, tab strip and pager to its fields. The back icon
 * calls the activity's argument-free onClick. reset nulls the three fields again.
 */
package cn.quatabex.myboker.view.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

public class MyStorageBookActivity$$ViewInjector implements butterknife.ButterKnife.Injector<cn.quatabex.myboker.view.act.MyStorageBookActivity>
{
    public void inject(butterknife.ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.MyStorageBookActivity target, Object source)
    {
        View view;
        // Each lookup is required, so a layout without one of these ids fails here with the field
        // name in the error.
        view = finder.findRequiredView(source, cn.quatabex.myboker.R.id.iv_my_storage_book_back, "field 'ivMyStorageBookBack' and method 'onClick'");
        target.ivMyStorageBookBack = (ImageView) view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener()
                {
                    // The tapped view is ignored because the activity has only one click target.
                    // The debouncing base drops quick repeat taps.
                    @Override public void doClick(
                            View p0
                    )
                    {
                        target.onClick();
                    }
                });
        target.tlMybokerMystorage = (TabLayout) finder.findRequiredView(source, cn.quatabex.myboker.R.id.tl_myboker_mystorage, "field 'tlMybokerMystorage'");
        target.vvMybokerMystorage = (ViewPager) finder.findRequiredView(source, cn.quatabex.myboker.R.id.vv_myboker_mystorage, "field 'vvMybokerMystorage'");
    }

    public void reset(cn.quatabex.myboker.view.act.MyStorageBookActivity target)
    {
        target.ivMyStorageBookBack = null;
        target.tlMybokerMystorage = null;
        target.vvMybokerMystorage = null;
    }
}
