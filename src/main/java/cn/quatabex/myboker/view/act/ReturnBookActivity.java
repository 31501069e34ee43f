/*
 * Hosts two fragments in one container: a list of books that can be returned and a rent detail
 * view. On creation it reads the bookcase id from the intent, posts it as a sticky event, and adds
 * both fragments with the list shown. EventBus events switch the view: a
 * ReturnBooksResultBean.DataBean shows the detail, a FragmentFaildEvenBus shows the list again,
 * and a CloseActivityEventBus finishes. The back button goes from the detail to the list or
 * otherwise finishes, and the title text follows the visible fragment.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BookCaseIdBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.FragmentFaildEvenBus;
import cn.quatabex.myboker.bean.ReturnBooksResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.MyBorrowDetailFragment;
import cn.quatabex.myboker.view.fragment.ReturnBooksFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnBookActivity extends BaseActivity {

    @InjectView(R.id.iv_can_return_book_back)
    ImageView ivCanReturnBookBack;
    @InjectView(R.id.tv_can_return_book_title)
    TextView tvCanReturnBookTitle;
    @InjectView(R.id.fl_can_return_book)
    FrameLayout flCanReturnBook;
    /**
     * Both are created in showCanReturnTab and reused by every switch, and the event handlers
     * assume both are non-null.
     */
    private ReturnBooksFragment returnBooksFragment;
    private MyBorrowDetailFragment borrowDetailFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_book);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        loadBookCase();
    }

    private void loadBookCase() {
        String bookCaseId = getResultString();
        BookCaseIdBean bookCaseIdBean = new BookCaseIdBean();
        bookCaseIdBean.setBookCaseId(bookCaseId);
        // sticky, so the fragments added afterwards still receive the id
        EventBus.getDefault().postSticky(bookCaseIdBean);
        showCanReturnTab();
    }

    private void showCanReturnTab() {
        if (returnBooksFragment == null) {
            returnBooksFragment = new ReturnBooksFragment();
        }
        if (borrowDetailFragment == null) {
            borrowDetailFragment = new MyBorrowDetailFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Removes any fragments the manager already holds, so the container ends up with only the
        // two instances added below.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
        }
        ft.commit();
        tvCanReturnBookTitle.setText("可还书");
        // Both fragments are added up front, and the detail stays hidden until a DataBean event
        // arrives.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_can_return_book, returnBooksFragment).
                add(R.id.fl_can_return_book, borrowDetailFragment)
                .show(returnBooksFragment).hide(borrowDetailFragment).commit();
    }

    /**
     * Requires the launching intent to carry extras, and reads the id from the "result_string"
     * key.
     */
    private String getResultString() {
        Bundle extras = getIntent().getExtras();
        String resultString = extras.getString("result_string");
        LogUtil.debug("bookCaseId", "]]]]]" + resultString);
        return resultString;
    }

    @OnClick(R.id.iv_can_return_book_back)
    public void onClick() {
        // The first visible fragment decides: if it is the detail, back returns to the list
        // instead of leaving.
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment instanceof MyBorrowDetailFragment) {
            tvCanReturnBookTitle.setText("可还书");
            getSupportFragmentManager().beginTransaction().show(returnBooksFragment).hide(visibleFragment).commit();
        } else {
            finish();
        }
    }

    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Returns the first non-null visible fragment in manager order, or null when none is
        // visible, which onClick treats as a reason to finish.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReturnBooksResultBean.DataBean dataBean) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        tvCanReturnBookTitle.setText("租金详情");
        // The isAdded check stops the same fragment from being added twice, which FragmentManager
        // rejects.
        if (!borrowDetailFragment.isAdded()) {
            ft.add(R.id.fl_can_return_book, borrowDetailFragment);
            LogUtil.debug("mMyBuyDetailFragment","]]]]走了吗"+borrowDetailFragment);
        }
        LogUtil.debug("mMyBuyDetailFragment","]]]]走了吗"+borrowDetailFragment);
        ft.show(borrowDetailFragment).hide(returnBooksFragment).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentFaildEvenBus fragmentFaildEvenBus) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        tvCanReturnBookTitle.setText("可还书");
        if (!returnBooksFragment.isAdded()) {
            ft.add(R.id.fl_can_return_book, returnBooksFragment);
        }
        // commitAllowingStateLoss lets this switch go through even after state is saved, and the
        // switch may be lost if the activity is later restored.
        ft.show(returnBooksFragment).hide(borrowDetailFragment).commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus activityBus) {
        // Finishes on any CloseActivityEventBus, whoever posts it.
        finish();
    }
}
