/*
 * Shows the wallet fragment and, on demand, the balance records fragment in the same container.
 * The records fragment is created and added on the first tap of the 明细 link, and later taps only
 * show and hide the existing one. showAmount and the records branch keep the header's title and
 * link visibility in step with whichever fragment is visible.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.fragment.MyAmountDetailFragment;
import cn.quatabex.myboker.view.fragment.MyAmountFragment;

/**
 * 我的钱包: balance and deposit (MyAmountFragment); the "明细" link shows the balance records
 * (MyAmountDetailFragment), from which back returns to the wallet.
 */
public class MyMoneyBagsActivity extends BaseActivity {
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.tv_customal_profit_detail)
    TextView tvCustomalProfitDetail;
    @InjectView(R.id.fl_my_profit)
    FrameLayout flMyMoneyBags;
    private MyAmountFragment amountFragment;
    private MyAmountDetailFragment detailFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit);
        ButterKnife.inject(this);
        // The records fragment is null after a restore if it was never opened.
        if (savedInstanceState != null) {
            amountFragment = (MyAmountFragment) getSupportFragmentManager().findFragmentByTag("amount");
            detailFragment = (MyAmountDetailFragment) getSupportFragmentManager().findFragmentByTag("detail");
        }
        // Sets the wallet header first. The branch below overrides it when the restored records
        // page is still visible.
        showAmount();
        if (amountFragment == null) {
            amountFragment = new MyAmountFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_my_profit, amountFragment, "amount").commit();
        } else if (detailFragment != null && !detailFragment.isHidden()) {
            tvCustomalTitle.setText("明细");
            tvCustomalProfitDetail.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bookcase_detail_back:
                // The null check covers the case where the records were never opened. Back then
                // closes the screen.
                if (detailFragment != null && detailFragment.isVisible()) {
                    showAmount();
                    getSupportFragmentManager().beginTransaction().show(amountFragment).hide(detailFragment).commit();
                } else {
                    finish();
                }
                break;
            case R.id.tv_customal_profit_detail:
                tvCustomalTitle.setText("明细");
                tvCustomalProfitDetail.setVisibility(View.GONE);
                // Created only once, and under the tag "detail" that onCreate looks up after a
                // restore.
                if (detailFragment == null) {
                    detailFragment = new MyAmountDetailFragment();
                    // Adding it and hiding the wallet in one transaction means both changes appear
                    // at the same time.
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_my_profit, detailFragment, "detail")
                            .hide(amountFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(detailFragment).hide(amountFragment).commit();
                }
                break;
        }
    }

    /**
     * Puts the header back into wallet mode: the title, plus the link text and its visibility that
     * the records branch hides.
     */
    private void showAmount() {
        tvCustomalTitle.setText("我的钱包");
        tvCustomalProfitDetail.setText("明细");
        tvCustomalProfitDetail.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }
}
