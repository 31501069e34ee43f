/*
 * Hosts one profile settings screen: the infotype extra picks a title and one of seven fragments,
 * which is placed in the frame container. For the nickname, sex, region and phone screens the
 * current value from the extras is posted as a sticky EventBus event, which stays available to a
 * subscriber that registers after the post. The back arrow logs which fragment is visible and
 * closes the page.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.AdressFragment;
import cn.quatabex.myboker.view.fragment.BindPhoneFragment;
import cn.quatabex.myboker.view.fragment.BirthdayFragment;
import cn.quatabex.myboker.view.fragment.MyCodeFragment;
import cn.quatabex.myboker.view.fragment.NickFragment;
import cn.quatabex.myboker.view.fragment.PlaceFragment;
import cn.quatabex.myboker.view.fragment.SexFragment;

import java.util.List;

public class PersonalInfoSettingActivity extends BaseActivity {
    @InjectView(R.id.iv_my_personal_info_setting_back)
    ImageView ivMyPersonalInfoSettingBack;
    @InjectView(R.id.tv_personal_info_setting_title)
    TextView tvPersonalInfoSettingTitle;
    @InjectView(R.id.fl_personal_info_setting)
    FrameLayout flPersonalInfoSetting;
    @InjectView(R.id.tv_my_personal_info_setting_add_adress)
    TextView tvMyPersonalInfoSettingAddAdress;
    private int infoType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set and the views bound before initPage, which writes the title into
        // tvPersonalInfoSettingTitle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_setting);
        ButterKnife.inject(this);
        initPage();
    }

    /**
     * 初始化页面
     */
    private void initPage() {
        //不同的条目显示的不同的fragment和标题内容
        showInfoFragment();
    }

    /**
     * 用指定的Fragment替换当前的内容块
     */
    private void replaceFragment(Fragment fragment) {
        // Two transactions: the first removes every fragment the manager holds, the second adds
        // the new one to fl_personal_info_setting. Both commits are queued and run later in the
        // same order, so the removal happens before the add.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The check covers a null or empty list; in that case an empty transaction is committed.
        if (fragments != null && fragments.size() > 0) {
            for (Fragment f : fragments) {
                fragmentTransaction.remove(f);
            }
        }
        fragmentTransaction.commit();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_personal_info_setting, fragment)
                .commit();
    }

    /**
     * 不同的条目显示的不同的fragment和标题内容
     */
    private void showInfoFragment() {
        // The caller must supply extras; a missing infotype reads as 0 and matches no case.
        Bundle bundle = getIntent().getExtras();
        //条目
        infoType = bundle.getInt("infotype");
        LogUtil.debug("infotype", "]]]]]" + infoType);

        // Types 1 to 7. An unknown type leaves the title unset and the
        // container empty.
        switch (infoType) {
            case 1:
                String nickName = bundle.getString("nickName");
                LogUtil.debug("nickName", "]]]]]" + nickName);
                tvPersonalInfoSettingTitle.setText("修改昵称");
                replaceFragment(new NickFragment());
                // A sticky post keeps the value after this call, so a subscriber that registers
                // once the queued fragment commit has run still receives it.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(nickName);
                break;
            case 2:
                String sex = bundle.getString("sex");
                LogUtil.debug("sex", "]]]]]" + sex);
                tvPersonalInfoSettingTitle.setText("设置性别");
                replaceFragment(new SexFragment());
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(sex);
                break;
            case 3:
                String placeName = bundle.getString("placeName");
                LogUtil.debug("placeName", "]]]]]" + placeName);
                tvPersonalInfoSettingTitle.setText("设置地区");
                replaceFragment(new PlaceFragment());
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(placeName);
                break;
            // Types 4, 6 and 7 post no event; their fragments get no value from this page.
            case 4:
                tvPersonalInfoSettingTitle.setText("设置生日");
                replaceFragment(new BirthdayFragment());
                break;
            case 5:
                String bindPhone = bundle.getString("bindPhone");
                tvPersonalInfoSettingTitle.setText("绑定手机号");
                replaceFragment(new BindPhoneFragment());
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(bindPhone);
                break;
            case 6:
                tvPersonalInfoSettingTitle.setText("设置默认地址");
                replaceFragment(new AdressFragment());
                break;
            case 7:
                tvPersonalInfoSettingTitle.setText("我的二维码");
                replaceFragment(new MyCodeFragment());
                break;
        }
    }


    @OnClick({R.id.iv_my_personal_info_setting_back, R.id.tv_my_personal_info_setting_add_adress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_personal_info_setting_back:
                // The visible fragment is logged before finish, while it is still attached.
                logVisibleFragment();
                finish();
                break;
        }
    }

    /**
     * 打印界面visiblefragment
     */
    private void logVisibleFragment() {
        // BirthdayFragment and MyCodeFragment match no branch, and a null result fails every
        // instanceof, so in those cases nothing is logged.
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof AdressFragment) {
            LogUtil.debug("visibleFragment", "]]]]AdressFragment");
        } else if (fragment instanceof NickFragment) {
            LogUtil.debug("visibleFragment", "]]]]NickFragment");
        } else if (fragment instanceof SexFragment) {
            LogUtil.debug("visibleFragment", "]]]]SexFragment");
        } else if (fragment instanceof PlaceFragment) {
            LogUtil.debug("visibleFragment", "]]]]PlaceFragment");
        } else if (fragment instanceof BindPhoneFragment) {
            LogUtil.debug("visibleFragment", "]]]]BindPhoneFragment");
        }
    }

    /**
     * 获取当前可见的fragment
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Returns the first entry that is non-null and visible, in the manager's list order, or
        // null when none is; null entries are skipped.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }


}
