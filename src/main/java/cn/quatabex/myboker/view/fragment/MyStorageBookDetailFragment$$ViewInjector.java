/*
 * Binds MyStorageBookDetailFragment's nine view fields to views found by resource id in an
 * inflated layout, and attaches click listeners to the storage-money and take-book text views.
 * inject fills the fields from the source view and must run after the layout is inflated. reset
 * nulls the same nine fields so the fragment stops holding them once its view is gone.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyStorageBookDetailFragment$$ViewInjector implements ButterKnife.Injector<MyStorageBookDetailFragment> {
    /**
     * findRequiredView fails with an error naming the quoted field when an id is missing from the
     * layout, so each id listed here must exist in the layout passed as source.
     */
    public void inject(ButterKnife.Finder finder, final MyStorageBookDetailFragment target, Object source) {
        target.tvMyStorageBookDetailName = (TextView) finder.findRequiredView(source, R.id.tv_my_storage_book_detail_name, "field 'tvMyStorageBookDetailName'");
        target.ivMyStorageBookDetailPicture = (ImageView) finder.findRequiredView(source, R.id.iv_my_storage_book_detail_picture, "field 'ivMyStorageBookDetailPicture'");
        target.tvMyStorageBookDetailBokerNumber = (TextView) finder.findRequiredView(source, R.id.tv_my_storage_book_detail_boker_number, "field 'tvMyStorageBookDetailBokerNumber'");
        target.tvMyStorageBookDetailStorageTime = (TextView) finder.findRequiredView(source, R.id.tv_my_storage_book_detail_storage_time, "field 'tvMyStorageBookDetailStorageTime'");
        target.tvMyStorageBookDetailStorageState = (TextView) finder.findRequiredView(source, R.id.tv_my_storage_book_detail_storage_state, "field 'tvMyStorageBookDetailStorageState'");
        target.tvMyStorageBookDetailBorrowCount = (TextView) finder.findRequiredView(source, R.id.tv_my_storage_book_detail_borrow_count, "field 'tvMyStorageBookDetailBorrowCount'");
        target.tvMyStorageBookDetailGetPrice = (TextView) finder.findRequiredView(source, R.id.tv_my_storage_book_detail_get_price, "field 'tvMyStorageBookDetailGetPrice'");
        View view;
        // This view is both stored in a field and given a listener, so one lookup serves both; the
        // listener is built around target rather than around the view.
        view = finder.findRequiredView(source, R.id.tv_my_storage_book_detail_storage_money, "field 'tvMyStorageBookDetailStorageMoney' and method 'onClick'");
        target.tvMyStorageBookDetailStorageMoney = (TextView) view;
        ((View) view).setOnClickListener(
                new StorageMoneyClickListener(target));
        view = finder.findRequiredView(source, R.id.tv_my_storage_book_detail_take_book, "field 'tvMyStorageBookDetailTakeBook' and method 'onClick'");
        target.tvMyStorageBookDetailTakeBook = (TextView) view;
        ((View) view).setOnClickListener(
                new BackClickListener(target));
    }

    /**
     * Called from the fragment's onDestroyView through ButterKnife.reset; after it runs, any code
     * touching these fields must expect null.
     */
    public void reset(MyStorageBookDetailFragment target) {
        target.tvMyStorageBookDetailName = null;
        target.ivMyStorageBookDetailPicture = null;
        target.tvMyStorageBookDetailBokerNumber = null;
        target.tvMyStorageBookDetailStorageTime = null;
        target.tvMyStorageBookDetailStorageState = null;
        target.tvMyStorageBookDetailBorrowCount = null;
        target.tvMyStorageBookDetailGetPrice = null;
        target.tvMyStorageBookDetailStorageMoney = null;
        target.tvMyStorageBookDetailTakeBook = null;
    }
}
