/*
 * Binds the three annotated view fields of InviteGoodFriendFragment to views found in the given
 * source, and sends debounced clicks on all three to the fragment's onClick(View). reset nulls the
 * same three fields. ButterKnife.inject runs inject after inflation and ButterKnife.reset runs
 * reset, so the fragment must not touch these fields after onDestroyView.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class InviteGoodFriendFragment$$ViewInjector implements ButterKnife.Injector<InviteGoodFriendFragment> {
    public void inject(ButterKnife.Finder finder, final InviteGoodFriendFragment target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the inflated layout, and the description
        // string names the field and method in that error.
        view = finder.findRequiredView(source, R.id.tv_invite_goodfriend_mumber, "field 'tvInviteGoodfriendMumber' and method 'onClick'");
        target.tvInviteGoodfriendMumber = (TextView) view;
        // DebouncingOnClickListener ignores further clicks until the main thread has had another
        // pass after the first, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_invite_goodfriend_copy_number, "field 'tvInviteGoodfriendCopyNumber' and method 'onClick'");
        target.tvInviteGoodfriendCopyNumber = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_invite_goodfriend_share, "field 'llInviteGoodfriendShare' and method 'onClick'");
        target.llInviteGoodfriendShare = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void reset(InviteGoodFriendFragment target) {
        target.tvInviteGoodfriendMumber = null;
        target.tvInviteGoodfriendCopyNumber = null;
        target.llInviteGoodfriendShare = null;
    }
}
