/*
 * Binds the category grid and its refresh layout into ClassifyFragment, then sets them back to
 * null when the view is torn down.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

/**
 * Class that injects views into {@link ClassifyFragment}
 */
public class ClassifyFragment$$ViewInjector implements ButterKnife.Injector<ClassifyFragment> {
    /**
     * Runs from ButterKnife.inject in createView, and fails on a missing id.
     */
    public void inject(ButterKnife.Finder finder, ClassifyFragment target, Object source) {
        target.rlvClassify = (RecyclerView) finder.findRequiredView(source, R.id.rlv_classify, "field 'rlvClassify'");
        target.sflClassify = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_classify, "field 'sflClassify'");
    }

    /**
     * Runs from ButterKnife.reset in onDestroyView, which is why hideRefresh checks for null.
     */
    public void reset(ClassifyFragment target) {
        target.rlvClassify = null;
        target.sflClassify = null;
    }
}
