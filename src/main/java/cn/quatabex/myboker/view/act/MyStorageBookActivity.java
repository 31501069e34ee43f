/*
 * Shows two tabbed pages of stored books in a pager whose adapter is given a list of name and
 * fragment pairs. onCreate binds the views, registers on the default EventBus and builds the
 * pager. onDestroy unregisters before clearing the bindings. A StopRepeadRefreshEventBus event,
 * delivered on the main thread, switches the pager to its second page.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.FriendTabPageAdapter;
import cn.quatabex.myboker.bean.FragmentInfo;
import cn.quatabex.myboker.bean.StopRepeadRefreshEventBus;
import cn.quatabex.myboker.util.ResourceUtils;
import cn.quatabex.myboker.view.fragment.MyStorageUnFragment;
import cn.quatabex.myboker.view.fragment.MyStoragedFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyStorageBookActivity extends BaseActivity {

    @InjectView(R.id.iv_my_storage_book_back)
    ImageView ivMyStorageBookBack;
    @InjectView(R.id.tl_myboker_mystorage)
    TabLayout tlMybokerMystorage;
    @InjectView(R.id.vv_myboker_mystorage)
    ViewPager vvMybokerMystorage;
    private FriendTabPageAdapter pagerAdapter;
    /**
     * 临时Fragment容器
     */
    private List<FragmentInfo> fragmentInfos = new ArrayList<>();
    /**
     * tabLayout是否初始化过
     */
    private boolean tabsInitialized;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_storage_book);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initialize();
    }

    private void initialize() {
        setupViewPager();
    }

    private void setupViewPager() {
        // The tab names come from a string array resource. It needs at least two entries, because
        // addTabFragments reads indexes 0 and 1 and would throw on a shorter array.
        String[] tabNames = ResourceUtils.getStringArray2(R.array.mystorage_tab_names);
        // The flag stops a repeat call from appending a second pair of pages to the shared list.
        // The adapter is still rebuilt from that list each time.
        if (!tabsInitialized) {
            tabsInitialized = true;
            addTabFragments(fragmentInfos, tabNames);
        }
        pagerAdapter = new FriendTabPageAdapter(getSupportFragmentManager(), fragmentInfos);
        vvMybokerMystorage.setAdapter(pagerAdapter);
        // The tab strip follows the pager and builds its tabs from the adapter set just above.
        tlMybokerMystorage.setupWithViewPager(vvMybokerMystorage);
    }

    private void addTabFragments(List<FragmentInfo> fragmentInfos, String[] tabNames) {
        fragmentInfos.add(new FragmentInfo(tabNames[0], new MyStorageUnFragment()));
        fragmentInfos.add(new FragmentInfo(tabNames[1], new MyStoragedFragment()));
    }


    @OnClick(R.id.iv_my_storage_book_back)
    public void onClick() {
        MyStorageBookActivity.this.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    /**
     * 切换到第二个标签页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopRepeadRefreshEventBus e) {
        // Index 1 is the MyStoragedFragment page, which was added second. If the pager field is
        // null, nothing happens.
        if (vvMybokerMystorage != null) vvMybokerMystorage.setCurrentItem(1);
    }
}
