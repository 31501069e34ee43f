package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.ActivityFragment;
import cn.quatabex.myboker.view.fragment.BaseFragment;
import cn.quatabex.myboker.view.fragment.FriendFragment;
import cn.quatabex.myboker.view.fragment.HomeFragment;
import cn.quatabex.myboker.view.fragment.MyBookerFragment;
import cn.quatabex.myboker.view.fragment.RegistAndLoginFragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: the home, friends and events pages under a bottom bar, and the personal center as a side
 * menu that slides in from the left.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Set by the first back press; MainHandler clears it two seconds later. A second press while it
     * is set leaves the app.
     */
    static boolean zeroSending;
    Handler handler = new MainHandler(this);
    /**
     * The page the user sees: a bottom-bar page, or MyBookerFragment while the side menu is open.
     */
    public BaseFragment currentFragment;
    private BaseFragment[] pages;
    private BaseFragment selectedPage;
    private MyBookerFragment myBookerFragment;
    private RegistAndLoginFragment registAndLoginFragment;
    /**
     * The side menu's page: MyBookerFragment while a member is logged in, RegistAndLoginFragment
     * (login and register) otherwise.
     */
    private BaseFragment sideMenuPage;
    private DrawerLayout dlMain;
    private BottomNavigationBar bnbMain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dlMain = (DrawerLayout) findViewById(R.id.dl_main);
        bnbMain = (BottomNavigationBar) findViewById(R.id.bnb_main);
        pages = new BaseFragment[]{new HomeFragment(), new FriendFragment(), new ActivityFragment()};
        for (int i = 0; i < pages.length; i++) {
            Fragment restoredPage = getSupportFragmentManager().findFragmentByTag("main_page_" + i);
            if (restoredPage != null) {
                pages[i] = (BaseFragment) restoredPage;
            }
        }
        myBookerFragment = new MyBookerFragment();
        registAndLoginFragment = new RegistAndLoginFragment();
        Fragment restoredSide = getSupportFragmentManager().findFragmentById(R.id.fl_main_side_menu);
        if (restoredSide instanceof MyBookerFragment) {
            myBookerFragment = (MyBookerFragment) restoredSide;
        } else if (restoredSide instanceof RegistAndLoginFragment) {
            registAndLoginFragment = (RegistAndLoginFragment) restoredSide;
        }
        sideMenuPage = PrefsUtil.getInt2(this, "userId", -1) != -1 ? myBookerFragment : registAndLoginFragment;
        if (sideMenuPage != restoredSide) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_side_menu, sideMenuPage)
                    .commit();
        }
        bnbMain.setMode(BottomNavigationBar.MODE_FIXED);
        bnbMain.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bnbMain.addItem(new BottomNavigationItem(R.mipmap.tab_home, getString(R.string.main_tab_home)))
                .addItem(new BottomNavigationItem(R.mipmap.tab_friend, getString(R.string.main_tab_friend)))
                .addItem(new BottomNavigationItem(R.mipmap.tab_activity, getString(R.string.main_tab_activity)))
                .setActiveColor(R.color.colorPrimary)
                .setInActiveColor(R.color.inActive)
                .setBarBackgroundColor(android.R.color.white);
        bnbMain.setTabSelectedListener(this);
        bnbMain.initialise();
        dlMain.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                currentFragment = sideMenuPage;
                // The personal center asks for its counts when it resumes as the current page.
                if (sideMenuPage.isResumed()) {
                    sideMenuPage.onResume();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                currentFragment = selectedPage;
            }
        });
        onTabSelected(0);
        EventBus.getDefault().register(this);
    }

    /**
     * Login state changed, or a screen needs a login: 2 logged in shows the personal center; 0 go
     * to login and 3 logged out show the login and register page, which 0 also opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpLoginAndRegistFragmentBean bean) {
        BaseFragment page = bean.getJumpType() == 2 ? myBookerFragment : registAndLoginFragment;
        if (page != sideMenuPage) {
            // Usually posted while the login screen or another screen is on top of this one.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_side_menu, page)
                    .commitAllowingStateLoss();
            sideMenuPage = page;
            if (dlMain.isDrawerOpen(GravityCompat.START)) {
                currentFragment = page;
            }
        }
        if (bean.getJumpType() == 0) {
            openSideMenu();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTabSelected(int position) {
        selectedPage = pages[position];
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseFragment page : pages) {
            if (page != selectedPage && page.isAdded()) {
                transaction.hide(page);
            }
        }
        if (selectedPage.isAdded()) {
            transaction.show(selectedPage);
        } else {
            transaction.add(R.id.fl_main_content, selectedPage, "main_page_" + position);
        }
        transaction.commit();
        currentFragment = selectedPage;
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    public void openSideMenu() {
        dlMain.openDrawer(GravityCompat.START);
    }

    public void openMainPage() {
        dlMain.closeDrawer(GravityCompat.START);
        bnbMain.selectTab(0);
    }

    /**
     * Back from the personal center to the page under it.
     */
    public void onPersonalCenterReturn() {
        dlMain.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        if (dlMain.isDrawerOpen(GravityCompat.START)) {
            dlMain.closeDrawer(GravityCompat.START);
        } else if (zeroSending) {
            finish();
        } else {
            zeroSending = true;
            ToastUtils.show(this, getString(R.string.main_press_again_exit));
            handler.postDelayed(new MainSendZeroRunnable(this), 2000);
        }
    }
}
