/*
 * Shows one stored book's details in a fragment and turns two button taps into change events. The
 * book arrives as a sticky DataBean event on the main thread: registering in createView delivers
 * the latest one, and onEvent keeps it in bookData and fills the views. onClick later reads its
 * member book id to post a MyStorageBookFragmentChangeEventBus whose flag tells the storage-money
 * tap from the take-book tap. Views are bound in createView and released in onDestroyView, paired
 * with the EventBus registration.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.MyStorageBookBean;
import cn.quatabex.myboker.bean.MyStorageBookFragmentChangeEventBus;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyStorageBookDetailFragment extends BaseFragment {
    @InjectView(R.id.tv_my_storage_book_detail_name)
    TextView tvMyStorageBookDetailName;
    @InjectView(R.id.iv_my_storage_book_detail_picture)
    ImageView ivMyStorageBookDetailPicture;
    @InjectView(R.id.tv_my_storage_book_detail_boker_number)
    TextView tvMyStorageBookDetailBokerNumber;
    @InjectView(R.id.tv_my_storage_book_detail_storage_time)
    TextView tvMyStorageBookDetailStorageTime;
    @InjectView(R.id.tv_my_storage_book_detail_storage_state)
    TextView tvMyStorageBookDetailStorageState;
    @InjectView(R.id.tv_my_storage_book_detail_borrow_count)
    TextView tvMyStorageBookDetailBorrowCount;
    @InjectView(R.id.tv_my_storage_book_detail_get_price)
    TextView tvMyStorageBookDetailGetPrice;
    @InjectView(R.id.tv_my_storage_book_detail_storage_money)
    TextView tvMyStorageBookDetailStorageMoney;
    @InjectView(R.id.tv_my_storage_book_detail_take_book)
    TextView tvMyStorageBookDetailTakeBook;
    /**
     * Null until a DataBean event arrives; both click branches do nothing while it is null.
     */
    private MyStorageBookBean.DataBean bookData;

    @Override
    protected void initData() {
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_storaged_book_detail, viewGroup, false);
        // Binding must come before registering below, because registering can hand over a sticky
        // DataBean at once and onEvent writes straight into these views.
        ButterKnife.inject(this, view);
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView, so each created view has a matching call.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unregistering before the reset keeps onEvent from running against view fields that are
        // about to be nulled.
        ButterKnife.reset(this);
    }

    /**
     * Both branches post the same event type with the current book's member id; only the flag
     * differs, true for the storage-money view and false for the take-book view.
     */
    @OnClick({R.id.tv_my_storage_book_detail_storage_money, R.id.tv_my_storage_book_detail_take_book})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_my_storage_book_detail_storage_money:
                if (bookData != null) {
                    long memberBookID = bookData.getMemberBookID();
                    MyStorageBookFragmentChangeEventBus eventBus = new MyStorageBookFragmentChangeEventBus();
                    eventBus.setMemberBookId(memberBookID);
                    eventBus.setStorageBookGetMoney(true);
                    EventBus.getDefault().post(eventBus);
                }
                break;
            case R.id.tv_my_storage_book_detail_take_book:
                if (bookData != null) {
                    long memberBookID = bookData.getMemberBookID();
                    MyStorageBookFragmentChangeEventBus eventBus = new MyStorageBookFragmentChangeEventBus();
                    eventBus.setMemberBookId(memberBookID);
                    eventBus.setStorageBookGetMoney(false);
                    EventBus.getDefault().post(eventBus);
                }
                break;
        }
    }

    /**
     * Sticky delivery means a DataBean posted before this fragment registered still reaches it;
     * each later event replaces bookData and redraws the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MyStorageBookBean.DataBean bookData) {
        this.bookData = bookData;
        if (bookData != null) {
            Glide.with(this).load(bookData.getImagesMedium()).placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(ivMyStorageBookDetailPicture);
            tvMyStorageBookDetailName.setText(bookData.getTitle());
            tvMyStorageBookDetailBokerNumber.setText(bookData.getCurrentDeviceNo());
            tvMyStorageBookDetailStorageTime.setText(bookData.getCreateDate());
            // Statuses 1 to 4 each set their own label and color, with 3 and 4 sharing the
            // inActive color; any other value leaves the label and color from the previous book.
            switch (bookData.getStatus()) {
                case 1:
                    tvMyStorageBookDetailStorageState.setText("可借阅");
                    tvMyStorageBookDetailStorageState.setTextColor(getResources().getColor(R.color.borrow_words_color_yes));
                    break;
                case 2:
                    tvMyStorageBookDetailStorageState.setText("已借阅");
                    tvMyStorageBookDetailStorageState.setTextColor(getResources().getColor(R.color.ziyin_words_color));
                    break;
                case 3:
                    tvMyStorageBookDetailStorageState.setText("锁定");
                    tvMyStorageBookDetailStorageState.setTextColor(getResources().getColor(R.color.inActive));
                    break;
                case 4:
                    tvMyStorageBookDetailStorageState.setText("下架");
                    tvMyStorageBookDetailStorageState.setTextColor(getResources().getColor(R.color.inActive));
                    break;
            }
            // Joining with an empty string makes a String, so setText shows the value as text; an
            // int passed directly would be taken as a string resource id.
            tvMyStorageBookDetailBorrowCount.setText("" + bookData.getBrrowCount());
            tvMyStorageBookDetailGetPrice.setText(bookData.getBrrowYield() + "");
        }
    }
}
