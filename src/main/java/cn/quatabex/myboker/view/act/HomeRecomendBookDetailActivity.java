/*
 * Shows the details of one recommended book. The book arrives not through the intent but as a
 * sticky EventBus event, delivered once the activity registers in onCreate. The handler fills the
 * title, the cover image via Glide, the device number, the lease and sale prices and the summary.
 * Where data is missing it substitutes the string_tv_type_unknow resource. A Umeng ShareAction is
 * built once in onCreate, offers four platforms and is opened from the share row. onActivityResult
 * forwards results to UMShareAPI so the share SDK can complete its flow.
 */
package cn.quatabex.myboker.view.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.listener.ShareListener;
import cn.quatabex.myboker.util.LogUtil;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecomendBookDetailActivity extends BaseActivity {

    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.tv_my_borrow_book_detail_name)
    TextView tvMyBorrowBookDetailName;
    @InjectView(R.id.iv_my_borrow_book_detail_picture)
    ImageView ivMyBorrowBookDetailPicture;
    @InjectView(R.id.tv_home_recomend_book_detail)
    TextView tvHomeRecomendBookDetail;
    @InjectView(R.id.ll_book_detail_summary)
    LinearLayout llBookDetailSummary;
    @InjectView(R.id.tv_my_borrow_book_detail_type)
    TextView tvMyBorrowBookDetailType;
    @InjectView(R.id.tv_my_borrow_book_detail_boker_number)
    TextView tvMyBorrowBookDetailBokerNumber;
    @InjectView(R.id.tv_my_borrow_book_detail_borrow_time)
    TextView tvMyBorrowBookDetailBorrowTime;
    @InjectView(R.id.ll_my_borrow_borrow_time)
    LinearLayout llMyBorrowBorrowTime;
    @InjectView(R.id.tv_my_borrow_book_detail_return_time)
    TextView tvMyBorrowBookDetailReturnTime;
    @InjectView(R.id.ll_my_borrow_return_time)
    LinearLayout llMyBorrowReturnTime;
    @InjectView(R.id.tv_my_borrow_book_detail_borrow_money)
    TextView tvMyBorrowBookDetailBorrowMoney;
    @InjectView(R.id.tv_my_borrow_detail_payed)
    TextView tvMyBorrowDetailPayed;
    @InjectView(R.id.tv_my_borrow_book_detail_pay_money)
    TextView tvMyBorrowBookDetailPayMoney;
    @InjectView(R.id.tv_return_book_is_hunyuan)
    TextView tvReturnBookIsHunyuan;
    @InjectView(R.id.ll_my_borrow_should_pay)
    LinearLayout llMyBorrowShouldPay;
    /**
     * 推荐书籍的成员编号
     */
    long memberBookId;

    @InjectView(R.id.ll_home_share_book)
    LinearLayout ll_home_share_book;
    UMShareListener shareListener;
    private ShareAction shareAction;
    /**
     * Passed to setDisplayList in initShare, so the share board offers only these four platforms.
     */
    final SHARE_MEDIA[] sharePlatforms = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_recomend_detail);
        ButterKnife.inject(this);
        // Registering makes EventBus deliver any pending sticky HomeRecomendBean.DataBean right
        // away. Injection must therefore already have run so the handler finds its views.
        EventBus.getDefault().register(this);
        initVisibility();

        // Must run before the share row can be tapped, because onClick calls shareAction.open()
        // without a null check.
        initShare();

    }

    private void initVisibility() {
        // Hides the loan-time rows and shows the summary row. These visibilities are set before
        // any sticky event fills in the text.
        llMyBorrowBorrowTime.setVisibility(View.GONE);
        llMyBorrowReturnTime.setVisibility(View.GONE);
        llMyBorrowBorrowTime.setVisibility(View.GONE);
        llBookDetailSummary.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Views are reset only after unregistering, so no later event reaches a handler whose
        // fields are null.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_bookcase_detail_back, R.id.ll_home_share_book})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bookcase_detail_back:
                finish();
                break;
            case R.id.ll_home_share_book:
                // Opens the Umeng share board with the platforms set up in initShare.
                shareAction.open();

        }
    }

    /**
     * Receives the recommended book (sticky) and shows its details on the main thread.
     *
     * @param dataBeanRecomend
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(HomeRecomendBean.DataBean dataBeanRecomend) {
        LogUtil.debug("HomeRecomendBookDetailActivity", "]]]]]dataBeanRecomend" + dataBeanRecomend);
        // A null event leaves every view at its layout default.
        if (dataBeanRecomend != null) {

            memberBookId = dataBeanRecomend.getMemberBookID();
            LogUtil.debug("HomeRecomendBookDetailActivity", "]]]]]mMemberBookID===="+memberBookId);

            // Glide is bound to the application context, so the request is not tied to this
            // activity's lifecycle. The placeholder shows while the image loads and the error
            // image if loading fails.
            com.bumptech.glide.Glide.with(MybokerApplication.context)
                    .load(dataBeanRecomend.getImagesMedium())

                    .placeholder(R.mipmap.ubooker_picture)
                    .error(R.mipmap.ufriend_booker_2)
                    .into(ivMyBorrowBookDetailPicture);
            tvMyBorrowBookDetailName.setText(dataBeanRecomend.getTitle());
            tvMyBorrowBookDetailType.setText(R.string.string_tv_type_unknow);
            String deviceNo = dataBeanRecomend.getDeviceNo();
            // A null device number and an empty one both show the unknown text.
            if (deviceNo != null && !("".equals(deviceNo))) {
                tvMyBorrowBookDetailBokerNumber.setText(deviceNo);

            } else {

                tvMyBorrowBookDetailBokerNumber.setText(R.string.string_tv_type_unknow);

            }

            // Concatenating with the empty string turns the lease price into text in Java's
            // default formatting.
            tvMyBorrowBookDetailBorrowMoney.setText(dataBeanRecomend.getLeasePrice() + "");
            double salePrice = dataBeanRecomend.getSalePrice();
            tvMyBorrowDetailPayed.setText("售价");
            // A sale price of exactly zero is treated as unknown. For example, 0.0 shows the
            // unknown string, while 12.5 shows "12.5".
            if (salePrice != 0) {
                tvMyBorrowBookDetailPayMoney.setText(salePrice + "");
            } else {
                tvMyBorrowBookDetailPayMoney.setText(R.string.string_tv_type_unknow);

            }
            tvHomeRecomendBookDetail.setText(dataBeanRecomend.getSummary());


        }

    }


    private void initShare() {
        shareListener = new ShareListener();

        // Built once and reused on every tap of the share row. The board click callback is given
        // this activity.
        shareAction = new ShareAction(this)
                .setDisplayList(sharePlatforms)

                .setShareboardclickCallback(new HomeRecomendBookDetailShareListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result to UMShareAPI so the share SDK can finish flows that come back
        // through onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
