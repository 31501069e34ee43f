/*
 * Hosts one frame that switches among four fragments for a stored book:
 * MyStorageBookDetailFragment, StorageBookGetMoneyFragment, TakeStorageBookFragment and
 * AdressFragment. onCreate adds all four with only the detail visible, then posts the book passed
 * in the intent as a sticky event. EventBus events handled on the main thread drive the switching.
 * The back icon steps back one screen or closes the activity. Every switch also sets the title
 * text to match the fragment now shown.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.MyStorageBookBean;
import cn.quatabex.myboker.bean.MyStorageBookFragmentChangeEventBus;
import cn.quatabex.myboker.bean.ReceiveGoodsTypeSwitchFragmentEventBus;
import cn.quatabex.myboker.bean.SaveDefaultAddressBeanEventBus;
import cn.quatabex.myboker.util.FragmentFactory;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.AdressFragment;
import cn.quatabex.myboker.view.fragment.MyStorageBookDetailFragment;
import cn.quatabex.myboker.view.fragment.StorageBookGetMoneyFragment;
import cn.quatabex.myboker.view.fragment.TakeStorageBookFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyStorageBookDetailActivity extends BaseActivity {

    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.fl_my_storage_book_detail)
    FrameLayout flMyStorageBookDetail;
    /**
     * The four fragments are created once per activity instance and then reused. Switching only
     * hides and shows them, so each keeps its state while hidden.
     */
    private MyStorageBookDetailFragment detailFragment;
    private StorageBookGetMoneyFragment getMoneyFragment;
    private TakeStorageBookFragment takeFragment;
    private AdressFragment addressFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_storage_book_detail);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        setupFragments();
        // The launching intent must carry extras with a serializable "DataBean". With no extras,
        // getExtras returns null and this line throws. The bean is posted sticky, so the detail
        // fragment gets it when it registers once its view exists.
        MyStorageBookBean.DataBean data = (MyStorageBookBean.DataBean) getIntent().getExtras().getSerializable("DataBean");
        EventBus.getDefault().postSticky(data);
    }

    private void setupFragments() {
        if (detailFragment == null) detailFragment = new MyStorageBookDetailFragment();
        if (getMoneyFragment== null) getMoneyFragment = new StorageBookGetMoneyFragment();
        if (takeFragment== null) takeFragment= new TakeStorageBookFragment();
        if (addressFragment==null) addressFragment=new AdressFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any fragments already held, such as ones restored after recreation, are removed in one
        // transaction. The fresh four are added in the next one, and commits run in order, so the
        // removal lands first.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment f : fragments) {
                ft.remove(f);
            }
        }
        ft.commit();
        tvCustomalTitle.setText(R.string.string_tv_storage_book_detail);
        // All four go into the same frame at once, with three hidden, so later switches can mostly
        // use show and hide alone.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_my_storage_book_detail, detailFragment)
                .add(R.id.fl_my_storage_book_detail, getMoneyFragment)
                .add(R.id.fl_my_storage_book_detail, takeFragment)
                .add(R.id.fl_my_storage_book_detail,addressFragment)
                .hide(getMoneyFragment)
                .hide(takeFragment)
                .hide(addressFragment)
                .show(detailFragment)
                .commit();
    }


    @OnClick(R.id.iv_bookcase_detail_back)
    public void onClick() {
        // Where back leads depends on what FragmentFactory reports as the current fragment. A null
        // result matches no instanceof test and falls through to finish.
        Fragment currentFragment = FragmentFactory.getCurrentFragment(this);
        // Back from either the GetMoney or the Take fragment returns to the detail. Back from
        // AdressFragment returns one level up to the Take fragment. From the detail or anything
        // else, the activity finishes.
        if (currentFragment instanceof StorageBookGetMoneyFragment||currentFragment instanceof TakeStorageBookFragment){
            tvCustomalTitle.setText(R.string.string_tv_storage_book_detail);
            getSupportFragmentManager().beginTransaction()
                    .show(detailFragment)
                    .hide(currentFragment)
                    .commit();
        }else if(currentFragment instanceof AdressFragment) {//地址管理栏
            tvCustomalTitle.setText(R.string.string_tv_take_storage_book);
            getSupportFragmentManager().beginTransaction()
                    .show(takeFragment)
                    .hide(currentFragment)
                    .commit();
        }
        else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops event delivery before reset nulls the bound title view that the
        // handlers write to.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyStorageBookFragmentChangeEventBus event) {
        // The flag picks the target: true shows StorageBookGetMoneyFragment, false shows
        // TakeStorageBookFragment. In both cases the other three are hidden, so only the chosen
        // one of the four stays visible.
        if (event!=null) {
            LogUtil.debug("MyStorageBookDetailActivity","===StorageBookGetMoney==="  + event.isStorageBookGetMoney());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (event.isStorageBookGetMoney()) {//存书来自--提取存书
                tvCustomalTitle.setText(R.string.string_tv_storage_book_getmoney);
                // The fragment is added only when it is not attached, because adding an attached
                // fragment again throws.
                if (!getMoneyFragment.isAdded()){
                    ft.add(R.id.fl_my_storage_book_detail,getMoneyFragment);
                }
                ft.show(getMoneyFragment)
                        .hide(detailFragment)
                        .hide(takeFragment)
                        .hide(addressFragment)
                        .commit();
            }else {
                tvCustomalTitle.setText(R.string.string_tv_take_storage_book);
                if (!takeFragment.isAdded()) {
                    ft.add(R.id.fl_my_storage_book_detail,takeFragment);
                }
                ft.show(takeFragment)
                        .hide(getMoneyFragment)
                        .hide(detailFragment)
                        .hide(addressFragment)
                        .commit();
            }
        }
    }


    //收取方式发送来的，显示地址管理栏目
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveGoodsTypeSwitchFragmentEventBus event) {
        LogUtil.debug("MyStorageBookDetailActivity","]]]]eceiveGoodsTypeSwitchFragmentEventBus");
        // Brings AdressFragment forward over the other three. The back icon later returns from it
        // to the Take fragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            tvCustomalTitle.setText(R.string.string_tv_take_storage_book_receive_address);
            if (!addressFragment.isAdded()){
                ft.add(R.id.fl_my_storage_book_detail,addressFragment);
            }
            ft.show(addressFragment)
                    .hide(getMoneyFragment)
                    .hide(takeFragment)
                    .hide(detailFragment)
                    .commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveDefaultAddressBeanEventBus event) {
        LogUtil.debug("MyStorageBookDetailActivity","]]]]eceiveGoodsTypeSwitchFragmentEventBus");
        // This event moves from AdressFragment back to the Take fragment, the same move the back
        // icon makes from there, and it also hides the detail and GetMoney fragments.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        tvCustomalTitle.setText(R.string.string_tv_take_storage_book);
        if (!takeFragment.isAdded()) {
            ft.add(R.id.fl_receivi_goods_type,takeFragment);
        }
        ft.show(takeFragment)
                .hide(addressFragment)
                .hide(detailFragment)
                .hide(getMoneyFragment).commit();
    }
}
