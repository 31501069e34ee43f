/*
 * Binds the add-friend fragment's search field, search icon, nickname label, scan row and result
 * list by id. Clicks on the search icon and the scan row are routed to the fragment's onClick.
 * Each of these is a debouncing listener, so taps that arrive in quick succession after the first
 * are dropped before onClick runs. reset nulls all five fields.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

public class AddGoodFriendFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.AddGoodFriendFragment> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.AddGoodFriendFragment target, Object source) {
        target.tvAddFriendSearch = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.tv_add_friend_search, "field 'tvAddFriendSearch'");
        // view is reused for the second clickable binding below. The message names both the field
        // and the method, so a missing id reports both.
        View view = finder.findRequiredView(source, R.id.iv_add_friend_search, "field 'ivAddFriendSearch' and method 'onClick'");
        target.ivAddFriendSearch = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                        // p0 is the clicked view, and onClick switches on its id.
                        target.onClick(p0);
            }
        });
        target.tvAddFriendAndInfoNickName = (TextView) finder.findRequiredView(source, R.id.tv_add_friend_and_info_nick_name, "field 'tvAddFriendAndInfoNickName'");
        // Same pattern for the scan row: the field is bound, then a debouncing listener is
        // attached that calls onClick.
        view = finder.findRequiredView(source, R.id.ll_add_friend_and_info_sao, "field 'llAddFriendAndInfoSao' and method 'onClick'");
        target.llAddFriendAndInfoSao = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                        target.onClick(p0);
            }
        });
        target.rlvAddFriendAndInfo = (RecyclerView) finder.findRequiredView(source, R.id.rlv_add_friend_and_info, "field 'rlvAddFriendAndInfo'");
    }

    /**
     * Nulls every field that inject set, including the two click targets; the listeners themselves
     * stay attached to the views.
     */
    public void reset(cn.quatabex.myboker.view.fragment.AddGoodFriendFragment target) {
        target.tvAddFriendSearch = null;
        target.ivAddFriendSearch = null;
        target.tvAddFriendAndInfoNickName = null;
        target.llAddFriendAndInfoSao = null;
        target.rlvAddFriendAndInfo = null;
    }
}
