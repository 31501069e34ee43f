/*
 * Binds the two list views of BokerLibraryFragment from its inflated layout and clears them again,
 * through ButterKnife's Injector interface.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

/**
 * Class that injects views into {@link BokerLibraryFragment}
 */
public class BokerLibraryFragment$$ViewInjector implements ButterKnife.Injector<BokerLibraryFragment> {
    /**
     * Runs from ButterKnife.inject in createView; findRequiredView fails if either id is missing,
     * and the string names the field in that error.
     */
    public void inject(ButterKnife.Finder finder, BokerLibraryFragment target, Object source) {
        target.rlvBokerLibrary = (RecyclerView) finder.findRequiredView(source, R.id.rlv_boker_library, "field 'rlvBokerLibrary'");
        target.srlBokerLibrary = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_boker_library, "field 'srlBokerLibrary'");
    }

    /**
     * Runs from ButterKnife.reset in onDestroyView, so the fragment's null checks on the refresh
     * layout hold after teardown.
     */
    public void reset(BokerLibraryFragment target) {
        target.rlvBokerLibrary = null;
        target.srlBokerLibrary = null;
    }
}
