/*
 * Binds the RecyclerView and the back ImageView of LibraryListFragment from the inflated layout,
 * and sends debounced clicks on the back image to the fragment's no-argument onClick. reset nulls
 * both fields when ButterKnife.reset runs.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class LibraryListFragment$$ViewInjector implements ButterKnife.Injector<LibraryListFragment> {
    public void inject(ButterKnife.Finder finder, final LibraryListFragment target, Object source) {
        View view;
        // Only the back image gets a listener here; row clicks come through the adapter's
        // OnItemClickListener instead.
        view = finder.findRequiredView(source, R.id.rlv_share_zx_library, "field 'rlvShareZxLibrary'");
        target.rlvShareZxLibrary = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.iv_library_zx_share_back, "field 'ivLibraryZxShareBack' and method 'onClick'");
        target.ivLibraryZxShareBack = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    public void reset(LibraryListFragment target) {
        target.rlvShareZxLibrary = null;
        target.ivLibraryZxShareBack = null;
    }
}
