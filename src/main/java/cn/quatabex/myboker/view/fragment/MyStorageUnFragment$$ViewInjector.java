/*
 * Binds MyStorageUnFragment's six view fields to views found by resource id in its inflated
 * layout, and attaches click listeners to the all-select checkbox and the quick-storage text view.
 * inject must run after inflation, and reset nulls the same six fields when the fragment's view is
 * destroyed.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyStorageUnFragment$$ViewInjector implements ButterKnife.Injector<MyStorageUnFragment> {
    /**
     * Each findRequiredView fails with the quoted field name if its id is missing, so the layout
     * inflated in createView must contain all six ids.
     */
    public void inject(ButterKnife.Finder finder, final MyStorageUnFragment target, Object source) {
        target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
        target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
        View view;
        view = finder.findRequiredView(source, R.id.cb_mystorage_books_all_select, "field 'cbMystorageBooksAllSelect' and method 'onClick'");
        target.cbMystorageBooksAllSelect = (CheckBox) view;
        ((View) view).setOnClickListener(
                new AddressClickListener(target));
        target.tvMystoragedBooksCount = (TextView) finder.findRequiredView(source, R.id.tv_mystoraged_books_count, "field 'tvMystoragedBooksCount'");
        view = finder.findRequiredView(source, R.id.tv_mystoraged_books_quick_storage, "field 'tvMystoragedBooksQuickStorage' and method 'onClick'");
        target.tvMystoragedBooksQuickStorage = (TextView) view;
        ((View) view).setOnClickListener(
                new SystemCameraClickListener(target));
        target.llMystorageBooksAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_mystorage_books_all, "field 'llMystorageBooksAll'");
    }

    /**
     * After this runs, the fragment's null checks on these fields are what keep late callbacks
     * from failing.
     */
    public void reset(MyStorageUnFragment target) {
        target.rlvMyMessage = null;
        target.sflMyMessage = null;
        target.cbMystorageBooksAllSelect = null;
        target.tvMystoragedBooksCount = null;
        target.tvMystoragedBooksQuickStorage = null;
        target.llMystorageBooksAll = null;
    }
}
