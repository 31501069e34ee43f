/*
 * Lets the user pick a withdrawal account, either the Wx one or the Zhi one, request an SMS code
 * and submit a withdrawal. createView binds the views, registers for EventBus and builds the
 * countdown. initData creates the presenter with this fragment as its view and asks it to load
 * user info. The presenter's answers come back through the show methods, which record bound state
 * and accounts and set which box is checked. Clicks read the boxes into payWayType just before
 * calling the presenter, and onCheckedChanged keeps at most one box checked.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.presenter.TakeMoneyPresenter;
import cn.quatabex.myboker.presenter.contract.TakeMoneyContract;
import cn.quatabex.myboker.util.SmsCountDownTimer;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.BindPayActivity;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;
import cn.quatabex.myboker.view.fragment.iview.TakeMoneyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeMoneyFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, TakeMoneyView {
    @InjectView(R.id.iv_take_money_way_wx)
    ImageView ivTakeMoneyWayWx;
    @InjectView(R.id.tv_take_money_way_wx)
    TextView tvTakeMoneyWayWx;
    @InjectView(R.id.tv_take_money_way_wx_bind)
    TextView tvTakeMoneyWayWxBind;
    @InjectView(R.id.iv_take_money_way_wx_next)
    ImageView ivTakeMoneyWayWxNext;
    @InjectView(R.id.cb_take_money_way_wx_select)
    CheckBox cbTakeMoneyWayWxSelect;
    @InjectView(R.id.rl_take_money_way_wx)
    RelativeLayout rlTakeMoneyWayWx;
    @InjectView(R.id.tv_take_money_way_zhi)
    TextView tvTakeMoneyWayZhi;
    @InjectView(R.id.tv_take_money_way_zhi_bind)
    TextView tvTakeMoneyWayZhiBind;
    @InjectView(R.id.iv_take_money_way_zhi_next)
    ImageView ivTakeMoneyWayZhiNext;
    @InjectView(R.id.cb_take_money_way_zhi_select)
    CheckBox cbTakeMoneyWayZhiSelect;
    @InjectView(R.id.iv_take_money_way_zhi)
    ImageView ivTakeMoneyWayZhi;
    @InjectView(R.id.rl_take_money_way_zhi)
    RelativeLayout rlTakeMoneyWayZhi;
    @InjectView(R.id.et_take_money_count)
    EditText etTakeMoneyCount;
    @InjectView(R.id.et_take_money_certern_code)
    EditText etTakeMoneyCerternCode;
    @InjectView(R.id.tv_take_money_get_certern_code)
    TextView tvTakeMoneyGetCerternCode;
    @InjectView(R.id.bt_take_money_confirm)
    Button btTakeMoneyConfirm;
    /**
     * These are the bound account strings, passed to BindPayActivity when the user taps a row that
     * is already bound.
     */
    private String wxAccount, zhiAccount;
    /**
     * Only the show methods set these; openWxBind and openZhiBind read them to choose the bind
     * type code sent to BindPayActivity.
     */
    private boolean wxBound = false, zhiBound = false;
    //当前已选中的提现方式，0未选中，2微信，4支付宝
    private int payWayType = 0;
    /**
     * Created lazily in initData and kept across later calls. It stays null until then, so the
     * click and event handlers check it.
     */
    private TakeMoneyContract presenter;
    /**
     * Counts 60000 ms in 1000 ms ticks, which is 60 ticks, on the get-code text. It is null until
     * createView runs.
     */
    private SmsCountDownTimer countDownTimer;
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_money, container, false);
        ButterKnife.inject(this, view);
        // Registered here and unregistered in onDestroyView, so each view creation pairs one
        // registration with one removal.
        EventBus.getDefault().register(this);
        // Both boxes share this fragment as their listener so onCheckedChanged can untick the
        // other box.
        cbTakeMoneyWayZhiSelect.setOnCheckedChangeListener(this);
        cbTakeMoneyWayWxSelect.setOnCheckedChangeListener(this);
        countDownTimer = new SmsCountDownTimer(tvTakeMoneyGetCerternCode, 60000, 1000);
        return view;
    }

    @Override
    protected void initData() {
        // The presenter is built once with this fragment as its view, but each call still reloads
        // user info.
        if (presenter == null)
            presenter = new TakeMoneyPresenter(this);
        presenter.loadUserInfo();
    }

    @Override
    public void showWithdrawSuccess(double amount) {
        // A type 6 event carries the profit left after the withdrawal. The host is then finished,
        // and the cast requires the host to be MyMoneyBagsDetailActivity.
        PersonalCenterReturnShowEventBus eventBus=new PersonalCenterReturnShowEventBus();
        eventBus.setType(6);
        eventBus.setYield(amount);
        EventBus.getDefault().post(eventBus);
        ((MyMoneyBagsDetailActivity) context).finish();
    }

    @Override
    public void showWxUnbound() {
        wxBound = false;
        tvTakeMoneyWayWxBind.setText(R.string.string_tv_un_bind);
        cbTakeMoneyWayWxSelect.setVisibility(View.GONE);
        ivTakeMoneyWayWxNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWxBound(String account) {
        wxBound = true;
        wxAccount = account;
        tvTakeMoneyWayWxBind.setText(account);
        // Binding Wx selects it and unticks Zhi, and showZhiBound does the reverse, so whichever
        // of the two runs last picks the default box.
        cbTakeMoneyWayWxSelect.setChecked(true);
        cbTakeMoneyWayZhiSelect.setChecked(false);
        cbTakeMoneyWayWxSelect.setVisibility(View.VISIBLE);
        ivTakeMoneyWayWxNext.setVisibility(View.GONE);
    }

    @Override
    public void showZhiBound(String account) {
        zhiBound = true;
        zhiAccount = account;
        tvTakeMoneyWayZhiBind.setText(account);
        cbTakeMoneyWayWxSelect.setChecked(false);
        cbTakeMoneyWayZhiSelect.setChecked(true);
        cbTakeMoneyWayZhiSelect.setVisibility(View.VISIBLE);
        ivTakeMoneyWayZhiNext.setVisibility(View.GONE);

    }

    @Override
    public void showZhiUnbound() {
        zhiBound = false;
        tvTakeMoneyWayZhiBind.setText(R.string.string_tv_un_bind);
        cbTakeMoneyWayZhiSelect.setVisibility(View.GONE);
        ivTakeMoneyWayZhiNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBothBound(String wxNumber, String zhiNumber) {
        wxAccount = wxNumber;
        zhiAccount = zhiNumber;
        wxBound = true;
        zhiBound = true;
        tvTakeMoneyWayWxBind.setText(wxNumber);
        tvTakeMoneyWayZhiBind.setText(zhiNumber);
        // With both accounts bound, Wx is the default selection.
        cbTakeMoneyWayWxSelect.setChecked(true);
        cbTakeMoneyWayZhiSelect.setChecked(false);
        cbTakeMoneyWayZhiSelect.setVisibility(View.VISIBLE);
        ivTakeMoneyWayZhiNext.setVisibility(View.GONE);

        cbTakeMoneyWayWxSelect.setVisibility(View.VISIBLE);
        ivTakeMoneyWayWxNext.setVisibility(View.GONE);
    }

    /**
     * The host activity shows and hides loading, so this call and hideLoading also require the
     * host to be MyMoneyBagsDetailActivity.
     */
    @Override
    public void showLoading() {
        ((MyMoneyBagsDetailActivity) context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((MyMoneyBagsDetailActivity) context).hideLoading2();
    }

    @Override
    public void showAvailableAmount(double amount) {
        // The double is joined to the text by string concatenation, so an amount of 100 shows as
        // 100.0 in the hint.
        etTakeMoneyCount.setHint("当前可提现的金额为" + amount + "元");
    }

    @Override
    public void startCountdown() {
        // Guards against calls that arrive before createView has built the timer.
        if (countDownTimer != null)
            countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops further ticks from updating the get-code text once the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @OnClick({R.id.rl_take_money_way_wx, R.id.rl_take_money_way_zhi, R.id.tv_take_money_get_certern_code, R.id.bt_take_money_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_take_money_way_wx:
                openWxBind();
                break;
            case R.id.rl_take_money_way_zhi:
                openZhiBind();
                break;
            case R.id.tv_take_money_get_certern_code:
                // The amount is trimmed and sent with the code request. Nothing is sent when
                // presenter is null or no box is checked; in the second case a toast asks the user
                // to choose an account.
                String amount1 = etTakeMoneyCount.getText().toString().trim();
                if (presenter != null) {
                    updateSelectedWay();
                    if (payWayType == 0) {
                        ToastUtils.show(context, "请选择提现账户");
                        return;
                    }

                    presenter.sendMobileCode(amount1);
                }

                break;
            case R.id.bt_take_money_confirm:
                String amount = etTakeMoneyCount.getText().toString().trim();
                String certCode = etTakeMoneyCerternCode.getText().toString().trim();
                // Unlike the code branch, this branch has no check for payWayType 0; whatever
                // updateSelectedWay computes, including 0, is passed to withdraw.
                updateSelectedWay();
                if (presenter != null)
                    presenter.withdraw(amount, certCode, payWayType);
                break;
        }
    }

    /**
     * Zhi is read after Wx, so if both boxes were checked the Zhi value 4 wins. With neither box
     * checked, payWayType is 0.
     */
    private void updateSelectedWay() {
        // Reset first so the previous click's choice does not carry over.
        payWayType = 0;
        if (cbTakeMoneyWayWxSelect.isChecked())
            payWayType = 2;
        if (cbTakeMoneyWayZhiSelect.isChecked())
            payWayType = 4;
    }

    private void openZhiBind() {
        Bundle bundle = new Bundle();
        if (zhiBound) {
            // Type codes sent to BindPayActivity are 3 for a bound Zhi account and 4 for an
            // unbound one. The bound account string goes under the same wx_number key that the Wx
            // path uses.
            bundle.putInt("bind_pay_way_type", 3);
            bundle.putString("wx_number", zhiAccount);
        } else
            bundle.putInt("bind_pay_way_type", 4);
        ((MyMoneyBagsDetailActivity) context).navigateTo(BindPayActivity.class, false, null, bundle);
    }

    private void openWxBind() {
        Bundle bundle = new Bundle();
        if (wxBound) {
            // Wx uses code 1 when bound and 2 when not; these codes are separate from payWayType's
            // 2 and 4.
            bundle.putInt("bind_pay_way_type", 1);
            bundle.putString("wx_number", wxAccount);
        }else
            bundle.putInt("bind_pay_way_type", 2);
        ((MyMoneyBagsDetailActivity) context).navigateTo(BindPayActivity.class, false, null, bundle);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked unticks the other. The unchecked callback that follows
        // passes both ifs without acting, so the two listeners do not loop.
        switch (buttonView.getId()) {
            case R.id.cb_take_money_way_wx_select:
                if (isChecked)
                    cbTakeMoneyWayZhiSelect.setChecked(false);
                break;
            case R.id.cb_take_money_way_zhi_select:
                if (isChecked)
                    cbTakeMoneyWayWxSelect.setChecked(false);
                break;
        }
    }

    /**
     * Any FaildResultBean posted on the bus triggers the same user-info load as initData,
     * delivered on the main thread; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FaildResultBean resultBean) {
        if (presenter != null)
            presenter.loadUserInfo();
    }
}
