/*
 * Stacks a receive-type fragment and an address fragment in one container and shows one at a time.
 * onCreate binds the views and registers with EventBus. initViews then adds both fragments and
 * posts the book from the extras as a sticky event, which fragments can pick up whenever they
 * subscribe. A ReceiveGoodsTypeSwitchFragmentEventBus event switches to the address fragment, and
 * a SaveDefaultAddressBeanEventBus event switches back. The back icon goes back from the address
 * fragment before it closes the screen.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BookLibraryBean;
import cn.quatabex.myboker.bean.ReceiveGoodsTypeSwitchFragmentEventBus;
import cn.quatabex.myboker.bean.SaveDefaultAddressBeanEventBus;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.AdressFragment;
import cn.quatabex.myboker.view.fragment.ReceiveGoodsTypeFragment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveGoodsTypeActivity extends BaseActivity {


    @InjectView(R.id.iv_receivi_goods_type_back)
    ImageView ivReceiviGoodsTypeBack;
    @InjectView(R.id.fl_receivi_goods_type)
    FrameLayout flReceiviGoodsType;
    private ReceiveGoodsTypeFragment goodsTypeFragment;
    private AdressFragment addressFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_goods_type);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initViews();
    }


    private void initViews() {
        // The fragments are added before the book is posted. A sticky post stays available to a
        // subscriber that registers later.
        initFragments();
        loadSelectedBook();

    }

    private void loadSelectedBook() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable serializable = extras.getSerializable("book_name_search_library_detail");
            if (serializable != null) {
                // The extra under this key must be a BookLibraryBean.DataBean; any other
                // Serializable makes this cast throw ClassCastException.
                BookLibraryBean.DataBean dataBean = (BookLibraryBean.DataBean) serializable;
                LogUtil.debug("ReceiveGoodsTypeActivity", "]]]]]]]]" + dataBean.getTitle());
                EventBus.getDefault().postSticky(dataBean);

            }
        }
    }

    private void initFragments() {
        if (goodsTypeFragment == null) {
            goodsTypeFragment = new ReceiveGoodsTypeFragment();
        }
        if (addressFragment == null) {
            addressFragment = new AdressFragment();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();


        // Both fragments are added in one transaction with the address fragment hidden, so at most
        // one is visible, which the back handling relies on.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_receivi_goods_type, goodsTypeFragment)
                .add(R.id.fl_receivi_goods_type, addressFragment)
                .show(goodsTypeFragment)
                .hide(addressFragment)
                .commit();


    }

    @OnClick(R.id.iv_receivi_goods_type_back)
    public void onClick() {
        // Back from the address fragment shows the receive-type fragment again instead of
        // finishing. From the receive-type fragment, or when no fragment is visible, the activity
        // closes.
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment instanceof AdressFragment) {
            getSupportFragmentManager().beginTransaction().show(goodsTypeFragment)
                    .hide(visibleFragment)
                    .commit();

        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取当前可见的fragment
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Returns the first visible fragment in the manager's list. Only one of the two is shown
        // at a time, so that is the one on screen.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveGoodsTypeSwitchFragmentEventBus receiveGoodsTypeSwitchFragmentEventBus) {
        LogUtil.debug("ReceiveGoodsTypeActivity", "]]]]eceiveGoodsTypeSwitchFragmentEventBus");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The isAdded check keeps the same instance from being added to the container twice.
        if (!addressFragment.isAdded()) {
            transaction.add(R.id.fl_receivi_goods_type, addressFragment);
        }
        transaction.show(addressFragment).hide(goodsTypeFragment).commit();

    }

    /**
     * 选择默认保存的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveDefaultAddressBeanEventBus saveDefaultAddressBeanEventBus) {
        LogUtil.debug("ReceiveGoodsTypeActivity", "]]]]eceiveGoodsTypeSwitchFragmentEventBus");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Goes back to the receive-type fragment after an address is saved as the default, with
        // the same isAdded check before the show and hide.
        if (!goodsTypeFragment.isAdded()) {
            transaction.add(R.id.fl_receivi_goods_type, goodsTypeFragment);
        }
        transaction.show(goodsTypeFragment).hide(addressFragment).commit();

    }
}
