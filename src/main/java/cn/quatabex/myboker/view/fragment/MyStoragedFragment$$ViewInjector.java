/*
 * Binds the six widget fields of MyStoragedFragment to views looked up by resource id in a given
 * source, and clears those fields again. inject must run before the fragment touches any of them,
 * and reset after its view is gone.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyStoragedFragment$$ViewInjector implements ButterKnife.Injector<MyStoragedFragment> {

    /**
     * Each lookup is required: if an id is absent from source, ButterKnife fails, and the quoted
     * field name identifies which binding broke.
     */
    public void inject(ButterKnife.Finder finder, final MyStoragedFragment target, Object source) {
        target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
        target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
        target.cbMystorageBooksAllSelect = (CheckBox) finder.findRequiredView(source, R.id.cb_mystorage_books_all_select, "field 'cbMystorageBooksAllSelect'");
        target.tvMystoragedBooksCount = (TextView) finder.findRequiredView(source, R.id.tv_mystoraged_books_count, "field 'tvMystoragedBooksCount'");
        target.tvMystoragedBooksQuickStorage = (TextView) finder.findRequiredView(source, R.id.tv_mystoraged_books_quick_storage, "field 'tvMystoragedBooksQuickStorage'");
        target.llMystorageBooksAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_mystorage_books_all, "field 'llMystorageBooksAll'");
    }

    /**
     * Nulls every field that inject set, so the fragment keeps no references to a destroyed view
     * hierarchy.
     */
    public void reset(MyStoragedFragment target) {
        target.rlvMyMessage = null;
        target.sflMyMessage = null;
        target.cbMystorageBooksAllSelect = null;
        target.tvMystoragedBooksCount = null;
        target.tvMystoragedBooksQuickStorage = null;
        target.llMystorageBooksAll = null;
    }
}
