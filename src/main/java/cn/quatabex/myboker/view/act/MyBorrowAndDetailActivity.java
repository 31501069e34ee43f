/*
 * Shows the borrow tabs and one record's detail in the same container, with only one of them
 * visible at a time. A record event on the default EventBus switches to the detail, onClick()
 * switches back, and a second onClick() closes the screen. The subscription lasts from onCreate to
 * onDestroy.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.view.fragment.MyBorrowDetailFragment;
import cn.quatabex.myboker.view.fragment.MyBorrowFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 我的借阅：the three borrow tabs and, in the same container, the detail of a tapped record.
 */
public class MyBorrowAndDetailActivity extends BaseActivity {
    private TextView tvCustomalTitle;
    private MyBorrowFragment borrowFragment;
    private MyBorrowDetailFragment borrowDetailFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_borrow_and_detail);
        tvCustomalTitle = (TextView) findViewById(R.id.tv_customal_title);
        findViewById(R.id.iv_bookcase_detail_back).setOnClickListener(new MyBorrowAndDetailClickListener(this));
        // The tabs post the tapped record; the detail fragment fills itself from the same event.
        EventBus.getDefault().register(this);
        showBorrowTabs();
    }

    /**
     * Creates both fragments fresh each time, removes any the manager restored after a recreation,
     * and adds both with the detail hidden; the removal commit is queued first, so the new pair
     * survives it.
     */
    private void showBorrowTabs() {
        borrowFragment = new MyBorrowFragment();
        borrowDetailFragment = new MyBorrowDetailFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        ft.commit();
        tvCustomalTitle.setText("我的借阅");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_my_borrow_and_detail, borrowFragment)
                .add(R.id.fl_my_borrow_and_detail, borrowDetailFragment)
                .show(borrowFragment).hide(borrowDetailFragment).commit();
    }

    /**
     * Back from the detail returns to the tabs; from the tabs it closes the screen.
     */
    public void onClick() {
        // isVisible is true only while the detail is added and not hidden, which is when back
        // should return to the tabs.
        if (borrowDetailFragment.isVisible()) {
            tvCustomalTitle.setText("我的借阅");
            getSupportFragmentManager().beginTransaction().show(borrowFragment).hide(borrowDetailFragment).commit();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The record itself is not read here; any posted MyBorrowBean.DataBean switches this screen to
     * the detail and its title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyBorrowBean.DataBean dataBean) {
        tvCustomalTitle.setText("借阅详情");
        getSupportFragmentManager().beginTransaction().show(borrowDetailFragment).hide(borrowFragment).commit();
    }
}
