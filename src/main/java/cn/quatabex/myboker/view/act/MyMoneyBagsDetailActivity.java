/*
 * Reads the intent's moneyBagType once in onCreate, sets the title to match, and adds either the
 * withdrawal fragment or the deposit fragment to the container. Back simply finishes.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.fragment.ReturnSafeMoneyFragment;
import cn.quatabex.myboker.view.fragment.TakeMoneyFragment;

/**
 * Wallet page chosen by the "moneyBagType" extra: 3 the deposit and its refund
 * (ReturnSafeMoneyFragment), 5 withdrawing the profit (TakeMoneyFragment).
 */
public class MyMoneyBagsDetailActivity extends BaseActivity {
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.fl_my_storage_book_detail)
    FrameLayout flMyMoneyBagsDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_storage_book_detail);
        ButterKnife.inject(this);
        Fragment fragment;
        // An absent extra defaults to 3. Any value other than 5 takes the deposit branch, not only
        // 3.
        if (getIntent().getIntExtra("moneyBagType", 3) == 5) {
            tvCustomalTitle.setText(R.string.string_personal_get_money);
            fragment = new TakeMoneyFragment();
        } else {
            tvCustomalTitle.setText("押金");
            fragment = new ReturnSafeMoneyFragment();
        }
        // On a restore the fragment manager re-creates the fragment it saved, so the new instance
        // built above is added only on a fresh start. The title is still set from the intent every
        // time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_my_storage_book_detail, fragment).commit();
        }
    }

    /**
     * Reached from the back image through MyMoneyBagsDetailClickListener.
     */
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }
}
