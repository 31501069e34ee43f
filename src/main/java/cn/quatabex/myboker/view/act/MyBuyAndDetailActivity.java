/*
 * Stacks three fragments in one container and shows only one at a time: the purchase list, an
 * order's detail, or the comment form. onCreate adds all three, or reuses the ones restored under
 * their tags, and hides the last two. An EventBus order event from the list chooses which of those
 * two to show, and the back button returns to the list. Events can arrive only between register in
 * onCreate and unregister in onDestroy, and by then the three fragment fields are already set.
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
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.MyBuyBean;
import cn.quatabex.myboker.util.FragmentFactory;
import cn.quatabex.myboker.view.fragment.MyBuyCommentFragment;
import cn.quatabex.myboker.view.fragment.MyBuyDetailFragment;
import cn.quatabex.myboker.view.fragment.MyBuyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的购买: the purchase tabs, and for a tapped order its detail or, for a finished one not yet
 * commented, the comment form. The list posts the order; the detail and comment fragments take it
 * from the same event, so all three are added at the start.
 */
public class MyBuyAndDetailActivity extends BaseActivity {
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.fl_my_storage_book_detail)
    FrameLayout flMyBuy;
    private MyBuyFragment buyFragment;
    private MyBuyDetailFragment detailFragment;
    private MyBuyCommentFragment commentFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_storage_book_detail);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        tvCustomalTitle.setText("我的购买");
        // On a restore the fragment manager already holds the fragments it saved. If all three
        // tags are found, they keep their shown or hidden state and nothing is added again.
        if (savedInstanceState != null) {
            buyFragment = (MyBuyFragment) getSupportFragmentManager().findFragmentByTag("buy");
            detailFragment = (MyBuyDetailFragment) getSupportFragmentManager().findFragmentByTag("detail");
            commentFragment = (MyBuyCommentFragment) getSupportFragmentManager().findFragmentByTag("comment");
            if (buyFragment != null && detailFragment != null && commentFragment != null) {
                return;
            }
        }
        // Reached on a fresh start, or when any one of the tag lookups came back null.
        buyFragment = new MyBuyFragment();
        detailFragment = new MyBuyDetailFragment();
        commentFragment = new MyBuyCommentFragment();
        // The tags "buy", "detail" and "comment" are the keys the restore branch looks up, so
        // renaming one here means renaming it there too.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_my_storage_book_detail, buyFragment, "buy")
                .add(R.id.fl_my_storage_book_detail, detailFragment, "detail")
                .add(R.id.fl_my_storage_book_detail, commentFragment, "comment")
                .hide(detailFragment)
                .hide(commentFragment)
                .commit();
    }

    @OnClick(R.id.iv_bookcase_detail_back)
    public void onClick() {
        // From the detail or the comment form back returns to the tabs, else the screen closes.
        Fragment current = FragmentFactory.getCurrentFragment(this);
        // Compares instances against the fields, so it depends on the fields pointing at the
        // fragments that are actually in the manager.
        if (current == detailFragment || current == commentFragment) {
            tvCustomalTitle.setText("我的购买");
            getSupportFragmentManager().beginTransaction()
                    .show(buyFragment)
                    .hide(detailFragment)
                    .hide(commentFragment)
                    .commit();
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyBuyBean.DataBean bean) {
        // Example: a bean whose isBuyComment() is true shows the comment form under the title 评价
        // and hides the list and the detail. A false one shows the detail under 交易详情 and hides the
        // list and the comment form.
        Fragment shown = bean.isBuyComment() ? commentFragment : detailFragment;
        tvCustomalTitle.setText(bean.isBuyComment() ? "评价" : "交易详情");
        getSupportFragmentManager().beginTransaction()
                .show(shown)
                .hide(buyFragment)
                .hide(shown == commentFragment ? detailFragment : commentFragment)
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }
}
