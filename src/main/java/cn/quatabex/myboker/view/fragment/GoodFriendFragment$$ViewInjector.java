/*
 * Wires the good-friends fragment to its layout. Each annotated field is looked up by ID and cast,
 * and the search icon and message row get click listeners that forward to the fragment's onClick.
 * Reset nulls every field.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;
import cn.quatabex.myboker.widget.FriendLayout;

public class GoodFriendFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.GoodFriendFragment>
{

    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.GoodFriendFragment target, Object source)
    {
        target.tvFriendSearch = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.tv_friend_search, "field 'tvFriendSearch'");
        // One lookup serves both the field and the click binding, so the error text names both.
        View view = finder.findRequiredView(source, R.id.iv_friend_search, "field 'ivFriendSearch' and method 'onClick'");
        target.ivFriendSearch = (ImageView) view;
        // DebouncingOnClickListener drops a click that follows another in quick succession, so
        // rapid taps do not fire onClick twice.
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(
                            android.view.View p0)
                    {
                        target.onClick(p0);
                    }
                });
        target.tvBokerUnreadCount = (TextView) finder.findRequiredView(source, R.id.tv_boker_unread_count, "field 'tvBokerUnreadCount'");
        // The local view variable is reused for the second clickable view.
        view = finder.findRequiredView(source, R.id.ll_boker_message, "field 'llBokerMessage' and method 'onClick'");
        target.llBokerMessage = (LinearLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(
                            android.view.View p0)
                    {
                        target.onClick(p0);
                    }
                });
        target.flLayout = (FriendLayout) finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    }

    /**
     * Listeners set on the views are not removed here; only the fragment's references are cleared.
     */
    public void reset(cn.quatabex.myboker.view.fragment.GoodFriendFragment target)
    {
        target.tvFriendSearch = null;
        target.ivFriendSearch = null;
        target.tvBokerUnreadCount = null;
        target.llBokerMessage = null;
        target.flLayout = null;
    }
}
