/*
 * Switches between two fragments stacked in the fl_my_profit container: the card page starts
 * visible and the buy page hidden. An EventBus MyCardBagsSelectFragmentEventBusBean shows the buy
 * page, and back either returns to the card page or closes the screen. On a restore the fragments
 * are found again by tag, and only the title needs setting by hand.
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
import cn.quatabex.myboker.bean.MyCardBagsSelectFragmentEventBusBean;
import cn.quatabex.myboker.view.fragment.MyCardBagsBuyFragment;
import cn.quatabex.myboker.view.fragment.MyCardBagsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的卡包: the member's card (MyCardBagsFragment); choosing to buy or renew shows the cards on
 * sale (MyCardBagsBuyFragment), from which back returns to the card.
 */
public class MyCardsBagsActivity extends BaseActivity {
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.tv_customal_profit_detail)
    TextView tvCustomalProfitDetail;
    @InjectView(R.id.fl_my_profit)
    FrameLayout flMyCardsBags;
    private MyCardBagsFragment cardFragment;
    private MyCardBagsBuyFragment buyFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        tvCustomalTitle.setText("我的卡包");
        // The layout is activity_my_profit, the same one the wallet screen uses, and its detail
        // link is not used here.
        tvCustomalProfitDetail.setVisibility(View.GONE);
        if (savedInstanceState != null) {
            cardFragment = (MyCardBagsFragment) getSupportFragmentManager().findFragmentByTag("card");
            buyFragment = (MyCardBagsBuyFragment) getSupportFragmentManager().findFragmentByTag("buy");
        }
        // On a fresh start both fields are still null. A restore that lost either fragment also
        // creates both anew.
        if (cardFragment == null || buyFragment == null) {
            cardFragment = new MyCardBagsFragment();
            buyFragment = new MyCardBagsBuyFragment();
            // The buy page is added hidden, so it already listens when the card page posts the choice.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_my_profit, cardFragment, "card")
                    .add(R.id.fl_my_profit, buyFragment, "buy")
                    .hide(buyFragment)
                    .commit();
        } else if (!buyFragment.isHidden()) {
            // The fragment manager restored the buy page as visible, so only the title has to be
            // set to match it.
            tvCustomalTitle.setText(R.string.string_tv_bags_buy);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_bookcase_detail_back) {
            // If the buy page is not visible, back finishes the activity.
            if (buyFragment.isVisible()) {
                tvCustomalTitle.setText("我的卡包");
                getSupportFragmentManager().beginTransaction().show(cardFragment).hide(buyFragment).commit();
            } else {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyCardBagsSelectFragmentEventBusBean bean) {
        // A bean whose flag is false is ignored, and the card page stays visible.
        if (bean.isSelectCardBagsBuy()) {
            tvCustomalTitle.setText(R.string.string_tv_bags_buy);
            getSupportFragmentManager().beginTransaction().show(buyFragment).hide(cardFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery to the destroyed activity.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }
}
