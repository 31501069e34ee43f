/*
 * Binds StorageBookScanCodeActivity's back button, title and scanner frame, wiring back-button
 * clicks to a StorageBookScanBackClickListener built with the target; reset clears the three
 * fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class StorageBookScanCodeActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.StorageBookScanCodeActivity> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.StorageBookScanCodeActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
        target.ivBookcaseDetailBack = (ImageView) view;
        view.setOnClickListener(new StorageBookScanBackClickListener(target));
        // The title and frame carry no listener, so each is looked up and cast in a single
        // statement.
        target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
        target.flMyStorageBookDetail = (FrameLayout) finder.findRequiredView(source, R.id.fl_my_storage_book_detail, "field 'flMyStorageBookDetail'");
    }

    /**
     * Clears the same fields inject sets, leaving the activity without view references after
     * ButterKnife.reset.
     */
    public void reset(cn.quatabex.myboker.view.act.StorageBookScanCodeActivity target) {
        target.ivBookcaseDetailBack = null;
        target.tvCustomalTitle = null;
        target.flMyStorageBookDetail = null;
    }
}
