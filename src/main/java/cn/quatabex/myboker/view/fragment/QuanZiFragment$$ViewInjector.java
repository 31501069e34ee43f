/*
 * Binds the feed screen's views onto a QuanZiFragment. inject finds each required view by id and
 * casts it into the target field. It also sets click listeners, built around the target, on the
 * message row and the floating add button. reset clears the five field references.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class QuanZiFragment$$ViewInjector implements ButterKnife.Injector<QuanZiFragment>
{
    /**
     * Each lookup fails when its id is absent from source, naming the field in the message. The
     * list, the refresh layout and the count text get no listener here.
     */
    public void inject(ButterKnife.Finder finder, final QuanZiFragment target, Object source)
    {
        target.tvQuanziMessageCount = (TextView) finder.findRequiredView(source, R.id.tv_quanzi_message_count, "field \'tvQuanziMessageCount\'");
        View ll_quanzi_message = finder.findRequiredView(source, R.id.ll_quanzi_message, "field \'llQuanziMessage\' and method \'onClick\'");
        target.llQuanziMessage = (LinearLayout) ll_quanzi_message;
        ll_quanzi_message.setOnClickListener(new QuanZiMessageClickListener(target));
        target.rlvQunazi = (RecyclerView) finder.findRequiredView(source, R.id.rlv_qunazi, "field \'rlvQunazi\'");
        target.mSwfQuanzi = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swf_quanzi, "field \'mSwfQuanzi\'");
        View fab_add_activity = finder.findRequiredView(source, R.id.fab_add_activity, "field \'fabAddActivity\' and method \'onClick\'");
        target.fabAddActivity = (FloatingActionButton) fab_add_activity;
        fab_add_activity.setOnClickListener(new AddActivityClickListener(target));
    }

    /**
     * Leaves the fragment without references to its old views; listeners already set on those
     * views stay in place.
     */
    public void reset(QuanZiFragment target)
    {
        target.tvQuanziMessageCount = null;
        target.llQuanziMessage = null;
        target.rlvQunazi = null;
        target.mSwfQuanzi = null;
        target.fabAddActivity = null;
    }
}
