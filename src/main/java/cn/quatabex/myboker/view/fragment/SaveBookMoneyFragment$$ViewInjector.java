/*
 * Binds SaveBookMoneyFragment's list, swipe-refresh layout and total text by resource id, with no
 * click listeners. reset nulls the same three fields. After that, the fragment's null checks on
 * sflSaveBookMoney and tvSaveBookMoneyAll skip any late updates.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class SaveBookMoneyFragment$$ViewInjector implements ButterKnife.Injector<SaveBookMoneyFragment> {

    public void inject(ButterKnife.Finder finder, SaveBookMoneyFragment target, Object source) {
        target.rlvSaveBookMoney = (RecyclerView) finder.findRequiredView(source, R.id.rlv_save_book_money, "field 'rlvSaveBookMoney'");
        target.sflSaveBookMoney = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_save_book_money, "field 'sflSaveBookMoney'");
        target.tvSaveBookMoneyAll = (TextView) finder.findRequiredView(source, R.id.tv_save_book_money_all, "field 'tvSaveBookMoneyAll'");

    }

    /**
     * Called from the fragment's onDestroyView so it drops its view references.
     */
    public void reset(SaveBookMoneyFragment target) {
        target.rlvSaveBookMoney = null;
        target.sflSaveBookMoney = null;
        target.tvSaveBookMoneyAll = null;
    }

}
