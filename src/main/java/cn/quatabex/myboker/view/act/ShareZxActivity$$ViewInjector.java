/*
 * Binds ShareZxActivity's five view fields from the given source, and gives the back, pre-edit and
 * publish views each their own click listener class built with the target activity; reset clears
 * the same five fields.
 */
package cn.quatabex.myboker.view.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class ShareZxActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.ShareZxActivity> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.ShareZxActivity target, Object source) {
        View view;
        // Each description names the field, plus the method for clickable views, so that an id
        // missing from the layout can be reported against the binding it belongs to.
        view = finder.findRequiredView(source, R.id.iv_zx_share_back, "field 'ivZxShareBack' and method 'onClick'");
        target.ivZxShareBack = (ImageView) view;
        view.setOnClickListener(new ShareZxBackClickListener(target));
        view = finder.findRequiredView(source, R.id.tv_zx_share_pre, "field 'tvZxSharePre' and method 'onClick'");
        target.tvZxSharePre = (TextView) view;
        view.setOnClickListener(new ShareZxShowDialogClickListener(target));
        // The list and the frame take no listener, so their lookup and cast are done in one
        // statement.
        target.rlShareZx = (RecyclerView) finder.findRequiredView(source, R.id.rl_share_zx, "field 'rlShareZx'");
        view = finder.findRequiredView(source, R.id.tv_zx_share_book, "field 'tvZxShareBook' and method 'onClick'");
        target.tvZxShareBook = (TextView) view;
        view.setOnClickListener(new ShareZxCopyClickListener(target));
        target.flShareZx = (FrameLayout) finder.findRequiredView(source, R.id.fl_share_zx, "field 'flShareZx'");
    }

    public void reset(cn.quatabex.myboker.view.act.ShareZxActivity target) {
        target.ivZxShareBack = null;
        target.tvZxSharePre = null;
        target.rlShareZx = null;
        target.tvZxShareBook = null;
        target.flShareZx = null;
    }
}
