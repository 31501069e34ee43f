/*
 * Shows an earnings screen whose single frame holds one of two fragments: a profit summary and a
 * profit detail. onCreate binds the views, clears any fragments the manager already holds and adds
 * the summary. Tapping the detail label brings the detail fragment forward with hide and show. The
 * back icon either returns from the detail to the summary or closes the activity. Each change also
 * sets the title text and the detail label's visibility so they match the visible fragment.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.FragmentFactory;
import cn.quatabex.myboker.view.fragment.MyProfitDetailFragment;
import cn.quatabex.myboker.view.fragment.MyProfitFragment;

import java.util.List;

public class MyProfitActivity extends BaseActivity {


    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView mIvBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView mTvCustomalTitle;
    @InjectView(R.id.tv_customal_profit_detail)
    TextView mTvCustomalProfitDetail;
    @InjectView(R.id.fl_my_profit)
    FrameLayout mFlMyProfit;
    /**
     * Both fragments are created in setupFragments, but the detail one is added to the frame only
     * on its first showing.
     */
    private MyProfitFragment profitFragment;
    private MyProfitDetailFragment profitDetailFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        setupFragments();
    }

    private void setupFragments() {
        if (profitFragment == null) {
            profitFragment = new MyProfitFragment();
        }
        if (profitDetailFragment == null) {
            profitDetailFragment = new MyProfitDetailFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Fragments the manager already holds, such as ones restored after recreation, are removed
        // first, so only the new summary ends up in the frame. A null or empty list means there is
        // nothing to remove.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment f : fragments) {
                ft.remove(f);
            }
        }
        ft.commit();
        mTvCustomalTitle.setText(R.string.string_personal_get_money);
        mTvCustomalProfitDetail.setVisibility(View.VISIBLE);
        mTvCustomalProfitDetail.setText(R.string.string_tv_profit_detail);
        // A second transaction adds the summary. Commits run in the order they were made, so the
        // removals take effect before this add.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_my_profit, profitFragment)
                .commit();
    }

    @OnClick({R.id.iv_bookcase_detail_back, R.id.tv_customal_profit_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bookcase_detail_back://返回键
                backFromDetail();
                break;
            case R.id.tv_customal_profit_detail://盈利详情
                showProfitDetail();
                break;
        }
    }


    private void backFromDetail() {
        Fragment currentFragment = FragmentFactory.getCurrentFragment(MyProfitActivity.this);
        // Back stays in the activity only while the detail fragment is current: the summary is
        // shown again and the detail label reappears. Any other current fragment, including the
        // summary, closes the screen.
        if (currentFragment instanceof MyProfitDetailFragment) {
            mTvCustomalTitle.setText(R.string.string_personal_get_money);
            mTvCustomalProfitDetail.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .show(profitFragment)
                    .hide(currentFragment)
                    .commit();
        }else {
            finish();
        }

    }

    private void showProfitDetail() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        mTvCustomalTitle.setText(R.string.string_tv_profit_detail);
        mTvCustomalProfitDetail.setVisibility(View.GONE);
        if (profitDetailFragment == null) profitDetailFragment = new MyProfitDetailFragment();
        // Adding only on first use avoids attaching the same fragment twice. Later calls just show
        // it, so it keeps its state from the last visit.
        if (!profitDetailFragment.isAdded()) {
            ft.add(R.id.fl_my_profit, profitDetailFragment);
        }
        ft.show(profitDetailFragment).hide(profitFragment).commit();
    }


    /**
     * 资源释放
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

}
