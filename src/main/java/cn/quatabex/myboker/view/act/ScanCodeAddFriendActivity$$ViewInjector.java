/*
 * Binds ScanCodeAddFriendActivity's back image and its scanner container by id. A debounced click
 * on the back image calls the activity's onClick, and reset clears both fields.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class ScanCodeAddFriendActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.ScanCodeAddFriendActivity> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.ScanCodeAddFriendActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_scan_code_add_friend_back, "field 'ivScanCodeAddFriendBack' and method 'onClick'");
        target.ivScanCodeAddFriendBack = (ImageView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // onClick takes no argument, so the clicked view is not passed on.
                        target.onClick();
                    }
                });
        // The container is only stored; the activity places the scanner fragment into this id.
        target.flScanCodeAddFriend = (FrameLayout) finder.findRequiredView(source, R.id.fl_scan_code_add_friend, "field 'flScanCodeAddFriend'");
    }

    public void reset(cn.quatabex.myboker.view.act.ScanCodeAddFriendActivity target) {
        target.ivScanCodeAddFriendBack = null;
        target.flScanCodeAddFriend = null;
    }
}
