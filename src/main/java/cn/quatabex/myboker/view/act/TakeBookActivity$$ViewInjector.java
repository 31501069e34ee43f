/*
 * Binds TakeBookActivity's three views by id from the given source and attaches
 * TakeBookClickListener to the back image. findRequiredView fails with the quoted field
 * description when an id is missing. reset nulls the same three fields, so inject must run again
 * before those views are used.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class TakeBookActivity$$ViewInjector implements ButterKnife.Injector<TakeBookActivity>
{
    public void inject(ButterKnife.Finder finder, final TakeBookActivity target, Object source)
    {
        View localView = finder.findRequiredView(source, R.id.iv_can_take_book_back, "field 'ivCanTakeBookBack' and method 'onClick'");
        target.ivCanTakeBookBack = (ImageView)localView;
        localView.setOnClickListener(new TakeBookClickListener(target));
        target.tvCanTakeBookTitle = ((TextView)finder.findRequiredView(source, R.id.tv_can_take_book_title, "field 'tvCanTakeBookTitle'"));
        target.flCanTakeBook = ((FrameLayout)finder.findRequiredView(source, R.id.fl_can_take_book, "field 'flCanTakeBook'"));
    }

    public void reset(TakeBookActivity target)
    {
        target.ivCanTakeBookBack = null;
        target.tvCanTakeBookTitle = null;
        target.flCanTakeBook = null;
    }
}
