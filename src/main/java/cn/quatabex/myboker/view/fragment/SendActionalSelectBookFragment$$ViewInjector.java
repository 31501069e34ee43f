/*
 * Binds SendActionalSelectBookFragment's search field, search icon, list and swipe-refresh layout
 * by resource id. Only the icon gets a click listener, built around the target. reset nulls all
 * four fields. The fragment uses etSelectCommentBook and sflMyMessage in initData, so inject must
 * run first.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

public class SendActionalSelectBookFragment$$ViewInjector implements ButterKnife.Injector<SendActionalSelectBookFragment> {

    public void inject(ButterKnife.Finder finder, final SendActionalSelectBookFragment target, Object source) {
        target.etSelectCommentBook = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.et_select_comment_book, "field 'etSelectCommentBook'");

        View view;

        view = finder.findRequiredView(source, R.id.iv_select_comment_book, "field 'ivSelectCommentBook' and method 'onClick'");
        target.ivSelectCommentBook = (ImageView) view;
        // The icon both fills its field and forwards clicks to the target fragment.
        view.setOnClickListener(new SelectCommentClickListener(target));

        target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
        target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
    }

    /**
     * Called from onDestroyView, after which the fragment's null checks on sflMyMessage skip
     * spinner changes.
     */
    public void reset(SendActionalSelectBookFragment target) {
        target.etSelectCommentBook = null;
        target.ivSelectCommentBook = null;
        target.rlvMyMessage = null;
        target.sflMyMessage = null;
    }

}
