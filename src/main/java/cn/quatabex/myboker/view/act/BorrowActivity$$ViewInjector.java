/*
 * Binds the borrow screen's views into BorrowActivity's fields and clears them again. inject finds
 * eight views by id and casts each one. Four of them, the back image, search icon, advert and
 * buy-book stream row, get click listeners built around the target. reset nulls all eight fields.
 * BorrowActivity triggers both methods from onCreate and onDestroy.
 */
package cn.quatabex.myboker.view.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

public class BorrowActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.BorrowActivity> {
    /**
     * The single view variable is reused: each listener is attached right after its lookup, before
     * the variable is overwritten by the next lookup.
     */
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.BorrowActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_borrow_back, "field \'ivBorrowBack\' and method \'onClick\'");
        target.ivBorrowBack = (ImageView) view;
        view.setOnClickListener(new BorrowBackClickListener(target));
        // The search box must be a ContainsEmojiEditText in the layout; a plain EditText under
        // this id fails the cast.
        target.tvBooknameSearch = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.tv_bookname_search, "field \'tvBooknameSearch\'");
        view = finder.findRequiredView(source, R.id.iv_bookname_search, "field \'ivBooknameSearch\' and method \'onClick\'");
        target.ivBooknameSearch = (ImageView) view;
        // Each clickable view gets its own listener class, all constructed with the same target
        // activity.
        view.setOnClickListener(new BorrowSearchClickListener(target));
        view = finder.findRequiredView(source, R.id.iv_bottow_advert, "field \'ivBottowAdvert\' and method \'onClick\'");
        target.ivBottowAdvert = (ImageView) view;
        view.setOnClickListener(new BorrowAdvertClickListener(target));
        target.ivBorrowBuybookStreem = (ImageView) finder.findRequiredView(source, R.id.iv_borrow_buybook_streem, "field \'ivBorrowBuybookStreem\'");
        target.rlvBorrowReadList = (RecyclerView) finder.findRequiredView(source, R.id.rlv_borrow_read_list, "field \'rlvBorrowReadList\'");
        target.rlvBorrowBuyHotStream = (RecyclerView) finder.findRequiredView(source, R.id.rlv_borrow_buy_hot_stream, "field \'rlvBorrowBuyHotStream\'");
        view = finder.findRequiredView(source, R.id.ll_borrow_buybook_streem, "field \'llBorrowBuybookStreem\' and method \'onClick\'");
        target.llBorrowBuybookStreem = (LinearLayout) view;
        view.setOnClickListener(new BorrowBuyBookStreamClickListener(target));
    }

    /**
     * Only the fields are cleared; the four click listeners set in inject stay attached to their
     * views.
     */
    public void reset(cn.quatabex.myboker.view.act.BorrowActivity target) {
        target.ivBorrowBack = null;
        target.tvBooknameSearch = null;
        target.ivBooknameSearch = null;
        target.ivBottowAdvert = null;
        target.ivBorrowBuybookStreem = null;
        target.rlvBorrowReadList = null;
        target.rlvBorrowBuyHotStream = null;
        target.llBorrowBuybookStreem = null;
    }
}
