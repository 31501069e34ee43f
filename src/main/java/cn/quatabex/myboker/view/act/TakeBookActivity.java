/*
 * Shows the books that can be taken from a bookcase, and the detail of a chosen trade, as two
 * fragments that share one container. onCreate registers for EventBus, posts the bookcase id from
 * the intent as a sticky event, then rebuilds the container with the list shown and the detail
 * hidden. A TakeBooksResultBean.DataBean event swaps to the detail and retitles the screen. The
 * back image swaps back from the detail, or finishes the activity. showFragments sets the fragment
 * fields and must run before onClick or onEvent use them.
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
import cn.quatabex.myboker.bean.TakeBooksResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.MyBuyDetailFragment;
import cn.quatabex.myboker.view.fragment.TakeBooksFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 取书
 */
public class TakeBookActivity extends BaseActivity{

    @InjectView(R.id.iv_can_take_book_back)
    ImageView ivCanTakeBookBack;
    @InjectView(R.id.tv_can_take_book_title)
    TextView tvCanTakeBookTitle;
    @InjectView(R.id.fl_can_take_book)
    FrameLayout flCanTakeBook;
    /**
     * Created once and reused; both live in fl_can_take_book at the same time, and show/hide picks
     * the visible one.
     */
    private TakeBooksFragment takeBooksFragment;
    private MyBuyDetailFragment myBuyDetailFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_book);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        loadBookCaseId();
    }

    private void loadBookCaseId() {
        String bookCaseId = getBookCaseId();
        BookCaseIdBean bookCaseIdBean = new BookCaseIdBean();
        bookCaseIdBean.setBookCaseId(bookCaseId);
        // postSticky keeps this event, so a subscriber that registers later, after the fragments
        // are added, still receives the bookcase id.
        EventBus.getDefault().postSticky(bookCaseIdBean);
        showFragments();
    }

    private void showFragments() {
        if (takeBooksFragment == null) {
            takeBooksFragment = new TakeBooksFragment();
        }
        if (myBuyDetailFragment == null) {
            myBuyDetailFragment = new MyBuyDetailFragment();
        }
        // Every fragment the manager already holds, such as ones restored after recreation, is
        // removed in its own commit before the two are added again.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
        }
        ft.commit();
        tvCanTakeBookTitle.setText("可取书");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_can_take_book,takeBooksFragment)
                .add(R.id.fl_can_take_book,myBuyDetailFragment)
                .show(takeBooksFragment)
                .hide(myBuyDetailFragment)
                .commit();
    }

    private String getBookCaseId() {
        // The bookcase id is expected under the result_string extra.
        String bookCaseId = getIntent().getExtras().getString("result_string");
        LogUtil.debug("bookCaseId","]]]]]"+bookCaseId);
        return bookCaseId;
    }


    @OnClick(R.id.iv_can_take_book_back)
    public void onClick() {
        // With one fragment shown at a time, the first visible one tells which screen is up; when
        // nothing is visible the result is null, which falls through to finish.
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment instanceof MyBuyDetailFragment) {
            tvCanTakeBookTitle.setText("可取书");
            getSupportFragmentManager().beginTransaction()
                    .show(takeBooksFragment)
                    .hide(visibleFragment)
                    .commit();
        }else{
            finish();
        }
    }

    public Fragment getVisibleFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Returns the first fragment that is visible in manager order, skipping null slots.
        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are nulled and the subscription dropped, so no later event touches this destroyed
        // activity.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the transaction and setText here can touch
     * views; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TakeBooksResultBean.DataBean dataBean) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        tvCanTakeBookTitle.setText("交易详情");
        // showFragments normally has added it already; the check keeps a second add out of the
        // transaction.
        if (!myBuyDetailFragment.isAdded()) {
            transaction.add(R.id.fl_can_take_book,myBuyDetailFragment);
            LogUtil.debug("mMyBuyDetailFragment","]]]]走了吗"+myBuyDetailFragment);
        }
        LogUtil.debug("mMyBuyDetailFragment","]]]]走了吗"+myBuyDetailFragment);
        transaction.show(myBuyDetailFragment)
                .hide(takeBooksFragment)
                .commit();
    }


}
