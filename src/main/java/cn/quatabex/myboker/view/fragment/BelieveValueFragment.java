/*
 * Shows the user's credit points. initData reads them from the local PersonalInfoDao for the user
 * id stored in preferences, passes them to the ProgressValue widget and starts a background colour
 * animation. Tapping the history icon or the rules icon posts a BelieveValueBeanEventBus carrying
 * code 1 or 2 on the default EventBus, for a subscriber to act on.
 */
package cn.quatabex.myboker.view.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BelieveValueBeanEventBus;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.widget.ProgressValue;

import org.greenrobot.eventbus.EventBus;

public class BelieveValueFragment extends BaseFragment {

    /**
     * Four ARGB colours that the background passes through in this order during one 5000 ms
     * animation.
     */
    private final int[] gradientColors = {0xFF584F60, 0xFFFF4081, 0xFF009DDA, 0xFF33CCCC};

    @InjectView(R.id.pv_value)
    ProgressValue pvValue;
    @InjectView(R.id.iv_believe_history)
    ImageView ivBelieveHistory;
    @InjectView(R.id.iv_believe_rulers)
    ImageView ivBelieveRulers;
    @InjectView(R.id.rl_believe_value)
    RelativeLayout rlBelieveValue;

    private PersonalInfoDao userStore;
    private int creditPoints;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_believe_value, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {
         loadCreditPoints();
         updateValueView();
    }

    private void loadCreditPoints() {
        // Created once per fragment instance and kept for later loads.
        if(userStore == null) {
            userStore = new PersonalInfoDao(this.context);
        }
        // The user id comes from preferences, with -1 passed as the fallback argument.
        int userId = PrefsUtil.getInt2(this.context, "userId", -1);
        // Reads the credit_points field for that user and narrows the result to int.
        creditPoints = (int) userStore.queryField(userId,"credit_points",1);
    }

    /**
     * Reads creditPoints, so it must run after loadCreditPoints, and initData keeps that order.
     */
    private void updateValueView() {
        //设置当前数据
        pvValue.setSesameValues(creditPoints);
        animateBackground();

    }

    public void animateBackground() {
        // Animates rlBelieveValue's backgroundColor property through its setter.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(rlBelieveValue,
                "backgroundColor", gradientColors);
        objectAnimator.setDuration(5000);
        // Without ArgbEvaluator the packed colour ints would be interpolated as plain numbers
        // instead of channel by channel.
        objectAnimator.setEvaluator(new ArgbEvaluator());
        objectAnimator.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_believe_history, R.id.iv_believe_rulers})
    public void onClick(View v) {
        // Both icons share this handler, and the clicked view's id picks the event code: 1 for
        // history, 2 for the rules.
        switch (v.getId()) {
            case R.id.iv_believe_history:
                BelieveValueBeanEventBus believeHistoryEvent = new BelieveValueBeanEventBus();
                believeHistoryEvent.setHistoryOrValue(1);
                EventBus.getDefault().post(believeHistoryEvent);
                break;
            case R.id.iv_believe_rulers:
                BelieveValueBeanEventBus believeRulersEvent = new BelieveValueBeanEventBus();
                believeRulersEvent.setHistoryOrValue(2);
                EventBus.getDefault().post(believeRulersEvent);
                break;
        }
    }
}
