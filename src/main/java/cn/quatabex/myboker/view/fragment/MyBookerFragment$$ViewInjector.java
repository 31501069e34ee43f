/*
 * Binds every view field of MyBookerFragment to the view with the matching resource id under the
 * inflated layout, using ButterKnife's Finder. It also attaches a click listener to each clickable
 * one. inject must run before the fragment touches any of these fields, and reset clears them once
 * the fragment's view is gone. Every listener forwards to the fragment's single onClick, which
 * picks its action from the clicked view's id. A missing id stops inject with an error naming the
 * field or method that failed to bind.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife.inject(this, view) in the fragment looks up this class and calls inject, and
 * ButterKnife.reset(this) calls reset. The two methods must cover the same set of fields.
 */
public class MyBookerFragment$$ViewInjector implements ButterKnife.Injector<MyBookerFragment> {
    /**
     * source is the root view inflated in the fragment's createView, and finder resolves each id
     * against it. target is final so the anonymous listeners can capture it and call back into the
     * fragment.
     */
    public void inject(ButterKnife.Finder finder, final MyBookerFragment target, Object source) {
        // Reused as a temporary for each view that needs both a field and a click listener, so the
        // view is looked up only once for both.
        View view;
        // findRequiredView fails rather than returning null when the id is absent. The description
        // string goes into that failure message so it says which binding broke.
        view = finder.findRequiredView(source, R.id.civ_icon_author, "field 'civIconAuthor' and method 'onClick'");
        target.civIconAuthor = (CircleImageView) view;
        // ButterKnife's debouncing listener ignores a click that arrives before a previous
        // debounced click has been re-enabled, so a quick double tap doesn't open the same screen
        // twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Passes the clicked view itself, because the fragment's onClick switches
                        // on its id to choose which screen to open.
                        target.onClick(p0);
                    }
                });
        // Each cast must match the view type declared in the layout; a mismatch fails with a
        // ClassCastException when inject runs, not later.
        target.llLevel = (LinearLayout) finder.findRequiredView(source, R.id.ll_level, "field 'llLevel'");
        target.ivYear = (ImageView) finder.findRequiredView(source, R.id.iv_year, "field 'ivYear'");
        target.ivVip = (ImageView) finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
        target.rlAuthorHuiyuan = (RelativeLayout) finder.findRequiredView(source, R.id.rl_author_huiyuan, "field 'rlAuthorHuiyuan'");
        target.tvMybokerNickName = (TextView) finder.findRequiredView(source, R.id.tv_myboker_nick_name, "field 'tvMybokerNickName'");
        // The field and the click handler share one lookup; the listener is attached to the same
        // instance that is stored in the field.
        view = finder.findRequiredView(source, R.id.ll_belive, "field 'llBelive' and method 'onClick'");
        target.llBelive = (LinearLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The resource id spelling differs from the field name; the binding goes by the id, so
        // renaming the field means editing it here and in reset.
        target.tvBeliveValue = (TextView) finder.findRequiredView(source, R.id.tv_believe_value, "field 'tvBeliveValue'");
        target.ivMyStorage = (ImageView) finder.findRequiredView(source, R.id.iv_my_storage, "field 'ivMyStorage'");
        target.tvMyStorageCount = (TextView) finder.findRequiredView(source, R.id.tv_my_storage_count, "field 'tvMyStorageCount'");
        target.tvMyStorage = (TextView) finder.findRequiredView(source, R.id.tv_my_storage, "field 'tvMyStorage'");
        // Field rlMyStorage is bound to id rl_my_book_storage; the fragment's onClick matches on
        // this id, not on the field name.
        view = finder.findRequiredView(source, R.id.rl_my_book_storage, "field 'rlMyStorage' and method 'onClick'");
        target.rlMyStorage = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.ivMyBorrow = (ImageView) finder.findRequiredView(source, R.id.iv_my_borrow, "field 'ivMyBorrow'");
        target.tvMyBorrowCount = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow_count, "field 'tvMyBorrowCount'");
        target.tvMyBorrow = (TextView) finder.findRequiredView(source, R.id.tv_my_borrow, "field 'tvMyBorrow'");
        view = finder.findRequiredView(source, R.id.rl_my_book_borrow, "field 'rlMyBookBorrow' and method 'onClick'");
        target.rlMyBookBorrow = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.ivMyBuy = (ImageView) finder.findRequiredView(source, R.id.iv_my_buy, "field 'ivMyBuy'");
        target.tvMyBuyCount = (TextView) finder.findRequiredView(source, R.id.tv_my_buy_count, "field 'tvMyBuyCount'");
        target.tvMyBuy = (TextView) finder.findRequiredView(source, R.id.tv_my_buy, "field 'tvMyBuy'");
        view = finder.findRequiredView(source, R.id.rl_my_book_buy, "field 'rlMyBookBuy' and method 'onClick'");
        target.rlMyBookBuy = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.ivMyMessage = (ImageView) finder.findRequiredView(source, R.id.iv_my_message, "field 'ivMyMessage'");
        target.tvMyMessageCount = (TextView) finder.findRequiredView(source, R.id.tv_my_message_count, "field 'tvMyMessageCount'");
        target.tvMyMessage = (TextView) finder.findRequiredView(source, R.id.tv_my_message, "field 'tvMyMessage'");
        view = finder.findRequiredView(source, R.id.rl_my_message, "field 'rlMyMessage' and method 'onClick'");
        target.rlMyMessage = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Bound as a LinearLayout, so the layout entry with this id must be a LinearLayout or one
        // of its subclasses.
        target.vpHomeAutoplay = (LinearLayout) finder.findRequiredView(source, R.id.vp_home_autoplay, "field 'vpHomeAutoplay'");
        target.tvMybokerAuthorMarker = (TextView) finder.findRequiredView(source, R.id.tv_myboker_author_marker, "field 'tvMybokerAuthorMarker'");
        // Clicks here are forwarded to onClick like every other listener; whether anything happens
        // depends on that method's switch.
        view = finder.findRequiredView(source, R.id.ll_myboker_author_marker, "field 'llMybokerAuthorMarker' and method 'onClick'");
        target.llMybokerAuthorMarker = (LinearLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.tvMybokerAuthorBorrowCounts = (TextView) finder.findRequiredView(source, R.id.tv_myboker_author_borrow_counts, "field 'tvMybokerAuthorBorrowCounts'");
        view = finder.findRequiredView(source, R.id.ll_myboker_author_borrow_counts, "field 'llMybokerAuthorBorrowCounts' and method 'onClick'");
        target.llMybokerAuthorBorrowCounts = (LinearLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.tvMybokerAuthorSaveBookMoney = (TextView) finder.findRequiredView(source, R.id.tv_myboker_author_save_book_money, "field 'tvMybokerAuthorSaveBookMoney'");
        view = finder.findRequiredView(source, R.id.ll_myboker_author_save_book_money, "field 'llMybokerAuthorSaveBookMoney' and method 'onClick'");
        target.llMybokerAuthorSaveBookMoney = (LinearLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Only a listener and a field are bound for this row; no text view inside it is bound.
        view = finder.findRequiredView(source, R.id.rl_myboker_item_my_bags, "field 'rlMybokerItemMyBags' and method 'onClick'");
        target.rlMybokerItemMyBags = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Both text views are filled by the fragment, from the member card result and from the
        // cached user info respectively.
        target.tvMybokerCard = (TextView) finder.findRequiredView(source, R.id.tv_myboker_card, "field 'tvMybokerCard'");
        target.tvMybokerAmount = (TextView) finder.findRequiredView(source, R.id.tv_myboker_amount, "field 'tvMybokerAmount'");
        view = finder.findRequiredView(source, R.id.rl_myboker_item_my_card_bags, "field 'rlMybokerItemMyCardBags' and method 'onClick'");
        target.rlMybokerItemMyCardBags = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_myboker_item_invite_friend, "field 'rlMybokerItemInviteFriend' and method 'onClick'");
        target.rlMybokerItemInviteFriend = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_myboker_item_uer_look, "field 'rlMybokerItemUerLook' and method 'onClick'");
        target.rlMybokerItemUerLook = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_myboker_item_certern_name, "field 'rlMybokerItemCerternName' and method 'onClick'");
        target.rlMybokerItemCerternName = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Id rl_myboker_item_my_profit is stored in field rlMybokerItemCerternProfit; the fragment
        // routes this id to its profit screen.
        view = finder.findRequiredView(source, R.id.rl_myboker_item_my_profit, "field 'rlMybokerItemCerternProfit' and method 'onClick'");
        target.rlMybokerItemCerternProfit = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Shows the real-name status text that the fragment sets from cached user info and from
        // events.
        target.tvMybokerTruename = (TextView) finder.findRequiredView(source, R.id.tv_myboker_truename, "field 'tvMybokerTruename'");
        view = finder.findRequiredView(source, R.id.rl_myboker_item_idea_back, "field 'rlMybokerItemIdeaBack' and method 'onClick'");
        target.rlMybokerItemIdeaBack = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The last binding; any view added to the fragment's annotations needs a matching entry
        // both here and in reset.
        view = finder.findRequiredView(source, R.id.rl_myboker_item_set, "field 'rlMybokerItemSet' and method 'onClick'");
        target.rlMybokerItemSet = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Drops the fragment's references to views that inject set, so the fragment doesn't hold the
     * old view tree after its view is destroyed. Listeners already attached are not removed here;
     * they stay on the views.
     */
    public void reset(MyBookerFragment target) {
        target.civIconAuthor = null;
        target.llLevel = null;
        target.ivYear = null;
        target.ivVip = null;
        target.rlAuthorHuiyuan = null;
        target.tvMybokerNickName = null;
        target.llBelive = null;
        target.tvBeliveValue = null;
        target.ivMyStorage = null;
        target.tvMyStorageCount = null;
        target.tvMyStorage = null;
        target.rlMyStorage = null;
        target.ivMyBorrow = null;
        target.tvMyBorrowCount = null;
        target.tvMyBorrow = null;
        target.rlMyBookBorrow = null;
        target.ivMyBuy = null;
        target.tvMyBuyCount = null;
        target.tvMyBuy = null;
        target.rlMyBookBuy = null;
        target.ivMyMessage = null;
        target.tvMyMessageCount = null;
        target.tvMyMessage = null;
        target.rlMyMessage = null;
        // Every field assigned in inject is nulled here, including those that only received a
        // listener, so the two lists stay in step.
        target.vpHomeAutoplay = null;
        target.tvMybokerAuthorMarker = null;
        target.llMybokerAuthorMarker = null;
        target.tvMybokerAuthorBorrowCounts = null;
        target.llMybokerAuthorBorrowCounts = null;
        target.tvMybokerAuthorSaveBookMoney = null;
        target.llMybokerAuthorSaveBookMoney = null;
        target.rlMybokerItemMyBags = null;
        target.tvMybokerCard = null;
        target.tvMybokerAmount = null;
        target.rlMybokerItemMyCardBags = null;
        target.rlMybokerItemInviteFriend = null;
        target.rlMybokerItemUerLook = null;
        target.rlMybokerItemCerternName = null;
        target.rlMybokerItemCerternProfit = null;
        target.tvMybokerTruename = null;
        target.rlMybokerItemIdeaBack = null;
        target.rlMybokerItemSet = null;
    }
}
