/*
 * Shows the user's deposit and offers two buttons, one to get the deposit back and one to pay it,
 * with only one of them clickable at a time. initData creates the presenter once, asks it to load
 * the wallet and sets the buttons from the stored isDeposit flag. The presenter answers through
 * onDepositLoaded, which stores the amount that the refund click later sends back. The fragment
 * registers with EventBus when its view is created and unregisters when the view is destroyed.
 * Several methods cast context to MyMoneyBagsDetailActivity, so that activity must host this
 * fragment.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.presenter.ReturnSafeMoneyPresenter;
import cn.quatabex.myboker.presenter.contract.ReturnSafeMoneyContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.view.act.MyMoneyBagsDetailActivity;
import cn.quatabex.myboker.view.act.SaveDepositActivity;
import cn.quatabex.myboker.view.fragment.callback.ReturnSafeMoneyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnSafeMoneyFragment extends BaseFragment  implements ReturnSafeMoneyView{

    private ReturnSafeMoneyContract presenter;
    /**
     * Boxed Double that stays null until onDepositLoaded receives a non-null entity; the confirm
     * click passes it on as it is.
     */
    private Double deposit;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_safe_money, container, false);
        ButterKnife.inject(this, view);
        // Paired with unregister in onDestroyView; EventBus rejects a second register of the same
        // subscriber, so the two must stay matched.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {

        // The presenter outlives view recreation, so it is built only on the first initData.
        if(presenter == null){
            presenter = new ReturnSafeMoneyPresenter(this);
        }
        presenter.loadWallet();
        updateButtons();
    }

    private void updateButtons() {
        // The default of -1 means a missing key is treated the same as a deposit that has not been
        // paid.
        int isDeposit = PrefsUtil.getInt2(context, "isDeposit",-1);
        LogUtil.debug("ReturnSafeMoneyFragment", "===isDeposit===" + isDeposit);

        // Only exactly 1 counts as paid: pay is greyed and disabled and refund is enabled. Any
        // other value, such as -1, does the reverse.
        if (isDeposit == 1) {
            btReturnSafeMoneySaveDeposit.setBackgroundResource(R.drawable.shape_isfriend_bg);
            btReturnSafeMoneySaveDeposit.setClickable(false);
            btReturnSafeMoneyConfirm.setBackgroundResource(R.drawable.selector_library_dialog_yes_bg);
            btReturnSafeMoneyConfirm.setClickable(true);
        }else {
            btReturnSafeMoneySaveDeposit.setBackgroundResource(R.drawable.selector_library_dialog_yes_bg);
            btReturnSafeMoneySaveDeposit.setClickable(true);
            btReturnSafeMoneyConfirm.setBackgroundResource(R.drawable.shape_isfriend_bg);
            btReturnSafeMoneyConfirm.setClickable(false);
        }
    }

    @Override
    public void onReturnFailed(FaildResultBean faildResultBean) {
        CloseActivityEventBus closeActivityEventBus = new CloseActivityEventBus();
        // Posts close type 5. This fragment's own onEvent reacts only to type 3, so it ignores its
        // own post.
        closeActivityEventBus.setCloseType(5);
        EventBus.getDefault().post(closeActivityEventBus);
        // Resetting the flag to -1 makes the next updateButtons enable the pay button again.
        PrefsUtil.saveInt(context, "isDeposit",-1);
        ((MyMoneyBagsDetailActivity)context).finish();
    }

    @Override
    public void showLoading() {
        ((MyMoneyBagsDetailActivity)context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((MyMoneyBagsDetailActivity) context).hideLoading2();
    }

    @Override
    public void onDepositLoaded(MyMoneyBagsResultBean.DataBean dataEntity) {
        // A null entity leaves both deposit and the shown text unchanged.
        if(dataEntity != null){
            deposit = dataEntity.getDeposit();
            LogUtil.debug("getMoney", "]]]]deposit==" + deposit);
            // String concatenation uses Double's default format, so a deposit of 100 shows as
            // 100.0.
            tvReturnSafeMoneyCount.setText(deposit+"");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in createView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @OnClick({R.id.bt_return_safe_money_confirm, R.id.bt_return_safe_money_save_deposit})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.bt_return_safe_money_confirm:
                //退还保证金
                if(presenter != null){
                   presenter.refundDeposit(deposit);
                }
                break;
            case R.id.bt_return_safe_money_save_deposit:
                //缴纳保证金
                Bundle bundle = new Bundle();
                // The pay screen receives select_pay_type 1 in its bundle.
                bundle.putInt("select_pay_type",1);
                ((MyMoneyBagsDetailActivity)context).navigateTo(SaveDepositActivity.class,false,null, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEventBus closeActivityEventBus) {
        if (null != closeActivityEventBus) {
            // Only close type 3 finishes the host activity. Other types, including the 5 posted by
            // onReturnFailed, are ignored here.
            if(closeActivityEventBus.getCloseType() == 3){
                ((MyMoneyBagsDetailActivity)context).finish();
            }
        }
    }

    /**
     * These fields are package-private so ReturnSafeMoneyFragment$$ViewInjector can assign and
     * null them.
     */
    @InjectView(R.id.tv_return_safe_money_count)
    TextView tvReturnSafeMoneyCount;
    @InjectView(R.id.bt_return_safe_money_confirm)
    Button btReturnSafeMoneyConfirm;
    @InjectView(R.id.bt_return_safe_money_save_deposit)
    Button btReturnSafeMoneySaveDeposit;
}
