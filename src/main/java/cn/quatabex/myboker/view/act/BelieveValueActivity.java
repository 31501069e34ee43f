/*
 * Credit-value screen that hosts three fragments in one container. The value fragment is added at
 * start; the history or rules fragment is shown when a BelieveValueBeanEventBus event asks for it.
 * onCreate injects views, registers with EventBus, clears any fragments the manager already holds
 * and then adds the value fragment. Back, from the top-left image or the hardware key, returns
 * from history or rules to the value fragment and otherwise closes the activity.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BelieveValueBeanEventBus;
import cn.quatabex.myboker.util.FragmentFactory;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.BelieveRulersFragment;
import cn.quatabex.myboker.view.fragment.BelieveValueFragment;
import cn.quatabex.myboker.view.fragment.BelievehistoryFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BelieveValueActivity extends BaseActivity {

    @InjectView(R.id.iv_believe_value_back)
    ImageView ivBelieveValueBack;
    @InjectView(R.id.tv_believe_value_title)
    TextView tvBelieveValueTitle;
    @InjectView(R.id.fl_believe_value)
    FrameLayout flBelieveValue;
    /**
     * All three are created in initFragments, but only valueFragment is added there. The others
     * are added the first time an event selects them.
     */
    private BelieveValueFragment valueFragment;
    private BelieveRulersFragment rulersFragment;
    private BelievehistoryFragment historyFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_believe_value);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initContent();
    }

    private void initContent() {
        //初始化传递过来的Intent的值
        initExtras();
        //初始化各个界面的fragment
        initFragments();
    }

    //初始化传递过来Intent的值
    private void initExtras() {

    }

    //初始化各个界面的fragment
    private void initFragments() {
        if (rulersFragment == null) {
            rulersFragment = new BelieveRulersFragment();
        }
        if (valueFragment == null) {
            valueFragment = new BelieveValueFragment();
        }
        if (historyFragment == null) {
            historyFragment = new BelievehistoryFragment();
        }
        // Removes fragments the manager already holds, such as restored copies, so they do not
        // stack in the container beside the new instances.
        FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
        //移除已有的Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment item : fragments) {
                removeTransaction.remove(item);
            }
        }
        removeTransaction.commit();

        tvBelieveValueTitle.setText("信用值");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_believe_value, valueFragment).commit();
    }

    @OnClick(R.id.iv_believe_value_back)
    public void onClick() {
        // When the current fragment is history or rules, the value fragment is shown and the
        // current one hidden. Any other result, including the value fragment itself, finishes the
        // activity.
        Fragment visibleFragment = FragmentFactory.getCurrentFragment(this);
        if (visibleFragment instanceof BelieveRulersFragment || visibleFragment instanceof BelievehistoryFragment) {
            tvBelieveValueTitle.setText("信用值");
            getSupportFragmentManager().beginTransaction().show(valueFragment).hide(visibleFragment).commit();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //unregister the EventBus
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BelieveValueBeanEventBus believeValueBeanEventBus) {
        LogUtil.debug("BelieveValueActivity", "====BelieveValueBeanEventBus===");
        if (believeValueBeanEventBus != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            // A value of 1 selects history, 2 selects rules and anything else commits an empty
            // transaction. Each branch adds its fragment once and hides the others. Branch 2 hides
            // historyFragment only when it exists. These use commit(), which throws
            // IllegalStateException if it is called after the activity has saved its state.
            if (believeValueBeanEventBus.getHistoryOrValue() == 1) {
                tvBelieveValueTitle.setText("信用记录");
                if (historyFragment == null) {
                    historyFragment = new BelievehistoryFragment();
                }
                if (!historyFragment.isAdded()) {
                    ft.add(R.id.fl_believe_value, historyFragment);
                }
                ft.show(historyFragment).hide(valueFragment).hide(rulersFragment).commit();
            } else if (believeValueBeanEventBus.getHistoryOrValue() == 2) {
                tvBelieveValueTitle.setText("信用规则");
                if (!rulersFragment.isAdded()) {
                    ft.add(R.id.fl_believe_value, rulersFragment);
                }
                ft.show(rulersFragment).hide(valueFragment);
                if (historyFragment != null) {
                    ft.hide(historyFragment).commit();
                } else {
                    ft.commit();
                }
            } else {
                ft.commit();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键与左上角返回按钮处理相同
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super.onKeyDown means the default back handling does
            // not run for this press. Finishing happens only through onClick.
            onClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
