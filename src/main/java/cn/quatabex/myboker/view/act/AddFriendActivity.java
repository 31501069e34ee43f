/*
 * Hosts one of three friend-related fragments in a single frame container and swaps between them.
 * onCreate injects the views, registers with EventBus, reads the integer extra
 * "friend_fragment_type", clears any fragments the manager already holds and adds the starting
 * fragment for that type. Later screens come from ScanCodeAddFriendBeanEventBus events: each one
 * shows one fragment and hides the other two. The back button uses whichever fragment is visible
 * to step back one screen or close the activity. The three fragment instances are created once in
 * onCreate and reused by every later show and hide.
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
import cn.quatabex.myboker.bean.ScanCodeAddFriendBeanEventBus;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.AddGoodFriendFragment;
import cn.quatabex.myboker.view.fragment.AddGoodFriendInfoFragment;
import cn.quatabex.myboker.view.fragment.FriendsMoreActionalFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseActivity, so the black status bar, activity-stack registration and loading dialog
 * set up there apply here too.
 */
public class AddFriendActivity extends BaseActivity {

    @InjectView(R.id.iv_add_friend_and_info_back)
    ImageView ivAddFriendAndInfoBack;
    @InjectView(R.id.tv_add_friend_and_info_title)
    TextView tvAddFriendAndInfoTitle;
    @InjectView(R.id.fl_add_friend_and_info)
    FrameLayout flAddFriendAndInfo;
    /**
     * onEvent and onClick call isAdded, show and hide on these three instances, so they rely on
     * showFriendFragment having made them non-null during onCreate.
     */
    private AddGoodFriendFragment addGoodFriendFragment;
    private AddGoodFriendInfoFragment addGoodFriendInfoFragment;
    private FriendsMoreActionalFragment friendsMoreActionalFragment;
    //显示fragment的类型：1是关注好友fragment，2是好友信息fragment
    private int friendFragmentType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        // Injection must come before initContent, because showFriendFragment writes to
        // tvAddFriendAndInfoTitle.
        ButterKnife.inject(this);
        //注册eventBus进行数据传输
        EventBus.getDefault().register(this);
        initContent();
    }

    private void initContent() {
        //读取Fragment类型
        readFragmentType();
        //显示选择的Fragment
        showFriendFragment();
    }

    //读取Fragmnet 类型
    private void readFragmentType() {
        Bundle mBundle = getIntent().getExtras();
        LogUtil.debug("AddFriendActivity","]]]mBundleFriendFragmentType"+friendFragmentType);
        if (mBundle != null) {
            friendFragmentType = mBundle.getInt("friend_fragment_type");
            LogUtil.debug("AddFriendActivity","]]]mBundleFriendFragmentType"+friendFragmentType);
        }
    }

    //显示选择的Fragment
    private void showFriendFragment() {
        if (addGoodFriendFragment == null) {
            addGoodFriendFragment = new AddGoodFriendFragment();
        }
        if (addGoodFriendInfoFragment == null) {
            addGoodFriendInfoFragment = new AddGoodFriendInfoFragment();
        }
        if (friendsMoreActionalFragment == null) {
            friendsMoreActionalFragment = new FriendsMoreActionalFragment();
        }

        // Removes every fragment the manager already holds, such as copies restored after the
        // activity is recreated, so they do not pile up in the container beside the new instances.
        FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
        //移除已有的Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments!=null&&fragments.size()>0){
            for (Fragment item:fragments){
                removeTransaction.remove(item);
            }
        }
        removeTransaction.commit();

        LogUtil.debug("AddFriendActivity","]]]mBundleFriendFragmentType"+friendFragmentType);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Type 1 adds only addGoodFriendFragment and type 2 only addGoodFriendInfoFragment. The
        // other instances stay unadded until onEvent adds them. Any other value commits an empty
        // transaction and leaves the title and container unchanged.
        if (friendFragmentType==1){
            tvAddFriendAndInfoTitle.setText(R.string.string_tv_care_friend);
            transaction.add(R.id.fl_add_friend_and_info,addGoodFriendFragment).commit();
        } else if (friendFragmentType==2){
            tvAddFriendAndInfoTitle.setText(R.string.string_tv_friend_info);
            transaction.add(R.id.fl_add_friend_and_info,addGoodFriendInfoFragment).commit();
        }else {
            transaction.commit();
        }

    }

    @OnClick(R.id.iv_add_friend_and_info_back)
    public void onClick() {
        // From the info fragment it goes back to the follow fragment only when the screen was
        // opened as type 1. From the more-actions fragment it goes back to the info fragment.
        // Anything else, including no visible fragment, finishes the activity. Example: start as
        // type 2, an event of type 1 shows more-actions, the first back shows info, and the second
        // back finishes.
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment instanceof AddGoodFriendInfoFragment&&friendFragmentType==1){
            tvAddFriendAndInfoTitle.setText(R.string.string_tv_care_friend);
            getSupportFragmentManager().beginTransaction().show(addGoodFriendFragment).hide(visibleFragment).commit();
        } else if (visibleFragment instanceof FriendsMoreActionalFragment){
            tvAddFriendAndInfoTitle.setText(R.string.string_tv_friend_info);
            getSupportFragmentManager().beginTransaction().show(addGoodFriendInfoFragment).hide(visibleFragment).commit();
        }else {
            finish();
        }
    }

    /***
     * 拿到之前显示的Fragment
     */
    public Fragment getVisibleFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //unregister the EventBus
        EventBus.getDefault().unregister(this);
        // Runs after super.onDestroy and clears the injected view fields through the injector's
        // reset.
        ButterKnife.reset(this);
    }

    /**
     * Runs on the main thread because it sets the title and commits fragment transactions. Type 2
     * or 3 shows the info fragment, 1 shows more-actions and 4 shows the follow fragment. Each
     * branch adds its fragment only if it is not yet added, then shows it and hides the other two.
     * Any other type commits nothing. commitAllowingStateLoss lets the change go through after the
     * activity has saved its state, but the change may be lost when the activity is restored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanCodeAddFriendBeanEventBus scanCodeAddFriendResultBean) {
        LogUtil.debug("AddFriendActivity","====scanCodeAddFriendResultBean=="+friendsMoreActionalFragment);
        if (scanCodeAddFriendResultBean != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            if (scanCodeAddFriendResultBean.getFriendInfoType()==2||scanCodeAddFriendResultBean.getFriendInfoType()==3){
                tvAddFriendAndInfoTitle.setText(R.string.string_tv_friend_info);
                if (!addGoodFriendInfoFragment.isAdded()){
                    ft.add(R.id.fl_add_friend_and_info,addGoodFriendInfoFragment);
                }
                ft.show(addGoodFriendInfoFragment).hide(addGoodFriendFragment).hide(friendsMoreActionalFragment).commitAllowingStateLoss();
            }else if (scanCodeAddFriendResultBean.getFriendInfoType()==1){
                tvAddFriendAndInfoTitle.setText(R.string.string_tv_friend_more_actional);
                if (!friendsMoreActionalFragment.isAdded()){
                    ft.add(R.id.fl_add_friend_and_info,friendsMoreActionalFragment);
                }
                ft.show(friendsMoreActionalFragment).hide(addGoodFriendFragment).hide(addGoodFriendInfoFragment).commitAllowingStateLoss();
            }else if (scanCodeAddFriendResultBean.getFriendInfoType()==4){
                tvAddFriendAndInfoTitle.setText(R.string.string_tv_care_friend);
                if (!addGoodFriendFragment.isAdded()){
                    ft.add(R.id.fl_add_friend_and_info,addGoodFriendFragment);
                }
                ft.show(addGoodFriendFragment).hide(friendsMoreActionalFragment).hide(addGoodFriendInfoFragment).commitAllowingStateLoss();
            }else {
                ft.commitAllowingStateLoss();
            }
        }
    }
}
