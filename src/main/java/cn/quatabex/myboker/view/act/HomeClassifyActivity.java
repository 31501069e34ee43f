/*
 * Shows one of two book-browsing fragments, a category fragment and a list fragment, stacked in
 * one container. It switches between them with show and hide rather than replace, so each fragment
 * keeps its state. The integer extra from the launching intent picks the first fragment shown and
 * later decides what the back button does. The activity registers on the default EventBus in
 * onCreate and unregisters in onDestroy. A category-selected event switches to the list, and a
 * close event finishes the activity.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.ClassifyListEventBusBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.util.FragmentFactory;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.ClassifyFragment;
import cn.quatabex.myboker.view.fragment.ClassifyListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeClassifyActivity extends BaseActivity {

    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)
    TextView tvCustomalTitle;
    @InjectView(R.id.fl_home_classify)
    FrameLayout flHomeClassify;

    /**
     * This field and the next are cached across calls to showFragment. When null, each is first
     * looked up by its class-name tag, so a fragment restored by the FragmentManager is reused
     * instead of duplicated.
     */
    private ClassifyFragment classifyFragment;
    private ClassifyListFragment classifyListFragment;
    /**
     * A value of 1 starts on the category fragment and 2 on the list fragment. It stays 0 when the
     * intent has no extras, and any value other than 1 or 2 leaves the title unset.
     */
    private int fragmentType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_classify);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        // Runs after injection because showFragment writes to tvCustomalTitle.
        setupContent();
    }

    private void setupContent() {

        loadIntentData();
        showFragment(fragmentType);
    }

    private void showFragment(int whatFragment) {

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Looking up by tag before creating means both fields are non-null before the transaction
        // begins. onClick and the event handler rely on this when they show and hide without
        // checks.
        if (classifyFragment == null) {
            classifyFragment = (ClassifyFragment) supportFragmentManager.findFragmentByTag(ClassifyFragment.class.getName());
        }
        if (classifyFragment == null) {
            classifyFragment = (ClassifyFragment) ClassifyFragment.createFragment(ClassifyFragment.class, null);
        }
        if (classifyListFragment == null) {
            classifyListFragment = (ClassifyListFragment) supportFragmentManager.findFragmentByTag(ClassifyListFragment.class.getName());
        }
        if (classifyListFragment == null) {
            classifyListFragment = (ClassifyListFragment) ClassifyListFragment.createFragment(ClassifyListFragment.class, null);
        }
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Both fragments are added unless already present, e.g. restored after recreation. Only
        // the switch below decides which one is visible.
        if (!classifyFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_home_classify, classifyFragment, ClassifyFragment.class.getName());
        }
        if (!classifyListFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_home_classify, classifyListFragment, ClassifyListFragment.class.getName());
        }
        // Example: classify_select_type 2 sets the list title and commits with the list shown and
        // the category fragment hidden. Any other value than 1 or 2 commits only the adds.
        switch (whatFragment) {
            case 1:
                tvCustomalTitle.setText("图书类别");
                fragmentTransaction.show(classifyFragment).hide(classifyListFragment).commit();
                break;
            case 2:
                tvCustomalTitle.setText("图书列表");
                fragmentTransaction.show(classifyListFragment).hide(classifyFragment).commit();
                break;

            default:
                fragmentTransaction.commit();
                break;
        }
    }


    private void loadIntentData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing.
            fragmentType = extras.getInt("classify_select_type");
        }

        LogUtil.debug("HomeClassifyActivity", "====getlastData=====mFragmentType====" + fragmentType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the default bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @OnClick(R.id.iv_bookcase_detail_back)
    public void onClick() {
        // When the current fragment is the category one, back leaves the activity. Otherwise the
        // launch type decides. Started from categories (1), back returns to the category fragment
        // and restores its title. Started on the list (2), back finishes the activity.
        if (FragmentFactory.getCurrentFragment(HomeClassifyActivity.this) instanceof ClassifyFragment) {
            finish();
        } else {
            switch (fragmentType) {
                case 1:
                    tvCustomalTitle.setText("图书类别");
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    fragmentTransaction.show(classifyFragment).hide(classifyListFragment).commit();
                    break;
                case 2:
                    finish();
                    break;


            }
        }

    }

    /**
     * Switches to the book list once a category has been selected.
     *
     * @param eventBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClassifyListEventBusBean eventBusBean) {

        // Only a bean with isClassifySelect true switches fragments. A null bean or a false flag
        // leaves the current fragment in place.
        if (eventBusBean != null) {
            boolean classifySelect = eventBusBean.isClassifySelect();
            if (classifySelect) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.show(classifyListFragment).hide(classifyFragment).commit();
                tvCustomalTitle.setText("图书列表");

            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus closeActivityEventBus) {

        LogUtil.debug("HomeClassifyActivity","=====closeActivityEventBus==");
        // Any non-null close event finishes the activity, whatever it contains.
        if (closeActivityEventBus!= null) {
            finish();
        }
    }

}
