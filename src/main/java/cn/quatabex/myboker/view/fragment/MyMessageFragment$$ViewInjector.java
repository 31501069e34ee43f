/*
 * Binds the views of MyMessageFragment's inflated layout to its fields by id, and sends clicks on
 * the select-all checkbox and the mark-read text to the fragment's onClick. inject needs the
 * layout to exist already, because each field is found by id inside source. reset is its
 * counterpart and drops every reference again.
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

public class MyMessageFragment$$ViewInjector implements ButterKnife.Injector<MyMessageFragment> {
    public void inject(ButterKnife.Finder finder, final MyMessageFragment target, Object source) {
        // findRequiredView fails if the id is missing from the layout, and the quoted string names
        // the field in that error, so a renamed layout id shows up at inject time and not later.
        target.rlvMyMessage = (RecyclerView) finder.findRequiredView(source, R.id.rlv_my_message, "field 'rlvMyMessage'");
        target.sflMyMessage = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_my_message, "field 'sflMyMessage'");
        View view;
        // The same View is stored in the field and given the listener, so target.onClick receives
        // this checkbox and tells the two click sources apart by id.
        view = finder.findRequiredView(source, R.id.cb_mystorage_books_all_select, "field 'cbMystorageBooksAllSelect' and method 'onClick'");
        target.cbMystorageBooksAllSelect = (CheckBox) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        target.tvMystoragedBooksCount = (TextView) finder.findRequiredView(source, R.id.tv_mystoraged_books_count, "field 'tvMystoragedBooksCount'");
        // This is wired the same way as the checkbox above, so both clickable views share one
        // handler.
        view = finder.findRequiredView(source, R.id.tv_mystoraged_books_quick_storage, "field 'tvMystoragedBooksQuickStorage' and method 'onClick'");
        target.tvMystoragedBooksQuickStorage = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        target.tvMessageAllCount = (TextView) finder.findRequiredView(source, R.id.tv_message_all_count, "field 'tvMessageAllCount'");
        target.tvMessageAllSelect = (TextView) finder.findRequiredView(source, R.id.tv_message_all_select, "field 'tvMessageAllSelect'");
        target.llMystorageBooksAll = (LinearLayout) finder.findRequiredView(source, R.id.ll_mystorage_books_all, "field 'llMystorageBooksAll'");
    }

    /**
     * Nulls every field that inject set, so the fragment holds no views once its layout is gone;
     * MyMessageFragment triggers this through ButterKnife.reset in onDestroyView.
     */
    public void reset(MyMessageFragment target) {
        target.rlvMyMessage = null;
        target.sflMyMessage = null;
        target.cbMystorageBooksAllSelect = null;
        target.tvMystoragedBooksCount = null;
        target.tvMystoragedBooksQuickStorage = null;
        target.tvMessageAllCount = null;
        target.tvMessageAllSelect = null;
        target.llMystorageBooksAll = null;
    }
}
