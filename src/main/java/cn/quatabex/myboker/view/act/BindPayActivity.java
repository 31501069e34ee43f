/*
 * Lets the user bind a WeChat or Alipay account, or release one already bound, with the mode taken
 * from an int intent extra. onCreate inflates the layout and injects the views; initialize then
 * reads the extras, shows or hides the input rows and the bound-account row for that mode, and
 * creates the presenter. Clicks on the bind button or the release text send the mode to the
 * presenter, plus the trimmed input when binding, and the presenter reports back through the
 * FailureView callbacks. Each callback shows a toast, posts the result bean on EventBus and
 * finishes the activity; the back arrow only finishes.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.presenter.BindPayPresenter;
import cn.quatabex.myboker.presenter.contract.IBindPayPresenter;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.FailureView;

/**
 * The FailureView callbacks are how the presenter reports back, and each of the four implemented
 * here ends the screen.
 */
public class BindPayActivity extends BaseActivity implements FailureView {  // 绑定、解绑支付方式界面
    @InjectView(R.id.iv_bookcase_detail_back)
    ImageView ivBookcaseDetailBack;
    @InjectView(R.id.tv_customal_title)                              // 自定义控件中名字
    TextView tvCustomalTitle;
    @InjectView(R.id.et_take_money_bind_zhi_name)                    // 绑定支付宝，输入真实姓名
    EditText etTakeMoneyBindZhiName;
    @InjectView(R.id.ll_bind_pay_way_zhi_true_name)                  // 线性布局：绑定支付宝设置真实姓名布局
    LinearLayout llBindPayWayZhiTrueName;
    @InjectView(R.id.tv_bind_pay_way_zhi_or_wx)                      // "微信"or"支付宝"字样
    TextView tvBindPayWayZhiOrWx;
    @InjectView(R.id.et_take_money_bind_zhi_or_wx)                   // 输入支付宝or微信账号的内容
    EditText etTakeMoneyBindZhiOrWx;
    @InjectView(R.id.ll_bind_pay_way_zhi_or_wx)                      // 线性布局：绑定支付宝、微信时输入账号
    LinearLayout llBindPayWayZhiOrWx;
    @InjectView(R.id.iv_take_money_way_wx_or_zhi_unbind)
    ImageView ivTakeMoneyWayWxOrZhiUnbind;                           // 已经绑定的图片
    @InjectView(R.id.tv_take_money_way_wx_or_zhi_unbind)
    TextView tvTakeMoneyWayWxOrZhiUnbind;                            //微信或者支付宝
    @InjectView(R.id.tv_take_money_way_wx_bind_or_zhi_unbind)
    TextView tvTakeMoneyWayWxBindOrZhiUnbind;                        // 微信or支付宝绑定账号
    @InjectView(R.id.tv_bind_pay_zhi_or_wx_release_bind)             // 解除绑定
    TextView tvBindPayZhiOrWxReleaseBind;
    @InjectView(R.id.rl_take_money_way_wx_or_zhi_unbind)             // 相对布局：已绑定支付宝或者微信
    RelativeLayout rlTakeMoneyWayWxOrZhiUnbind;
    @InjectView(R.id.bt_take_money_bind_wx)
    Button btTakeMoneyBindWx;                                        // 绑定服务

    /**
     * Read from the bind_pay_way_type extra. Going by the branches in updateViewsByPayWayType, 1
     * means release WeChat, 2 bind WeChat, 3 release Alipay and 4 bind Alipay. It is also passed
     * unchanged to the presenter and is the only mode information the presenter receives.
     */
    private int bindPayWayType;                                      // 绑定支付方式类型
    /**
     * Bound account text from the wx_number extra, shown in both release modes, Alipay included.
     */
    private String wxNumber;                                         //微信账号
    /**
     * Built once in initialize with this activity as its view; the click handlers skip their call
     * if it is still null.
     */
    private IBindPayPresenter presenter;                             // 绑定支付方式服务类

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_pay);
        // Must run after setContentView, because the injector finds views in the inflated content
        // and throws on any missing ID.
        ButterKnife.inject(this);
        // Needs the injected fields, which updateViewsByPayWayType changes.
        initialize();
    }

    private void initialize() {
        // Extras are read first because the view setup switches on bindPayWayType and displays
        // wxNumber.
        readIntentExtras();
        updateViewsByPayWayType();
        if (presenter == null) {
            presenter = new BindPayPresenter(BindPayActivity.this);
        }
    }

    private void updateViewsByPayWayType() {                                   //判断页面绑定支付方式类型，区别是绑定支付宝、微信还是解除绑定
        // A type outside 1 to 4, such as the 0 that getInt returns when the extra is missing,
        // matches no case and leaves every view as the layout declares it.
        switch (bindPayWayType) {
            case 3:                                                                 // 解除绑定支付宝
                llBindPayWayZhiOrWx.setVisibility(View.GONE);                       // 隐藏 输入支付宝账号
                llBindPayWayZhiTrueName.setVisibility(View.GONE);                   // 隐藏 真实名字
                rlTakeMoneyWayWxOrZhiUnbind.setVisibility(View.VISIBLE);            // 已绑定布局可见
                ivTakeMoneyWayWxOrZhiUnbind.setImageResource(R.mipmap.pay_way_zhi); // 支付宝图标
                tvTakeMoneyWayWxOrZhiUnbind.setText(R.string.string_tv_zhi);        // 支付宝
                tvTakeMoneyWayWxBindOrZhiUnbind.setText(wxNumber);                  // 设置绑定账号显示
                tvCustomalTitle.setText(R.string.string_tv_release_bind_zhi);       // 解除绑定支付宝
                btTakeMoneyBindWx.setVisibility(View.GONE);                         // 绑定服务消失
                break;
            case 2:                                                                 // 绑定微信
                llBindPayWayZhiOrWx.setVisibility(View.VISIBLE);                    // 输入框可见，输入微信账号
                llBindPayWayZhiTrueName.setVisibility(View.GONE);                   // 真实姓名不可见
                rlTakeMoneyWayWxOrZhiUnbind.setVisibility(View.GONE);               // 已绑定布局不可见
                tvCustomalTitle.setText(R.string.string_tv_bind_wx);                // 绑定微信
                tvBindPayWayZhiOrWx.setText(R.string.string_tv_bind_pay_way_wx_title);  // 微信绑定账号
                etTakeMoneyBindZhiOrWx.setHint(R.string.string_et_bind_Pay_way_wx); // 微信账号输入提示
                btTakeMoneyBindWx.setVisibility(View.VISIBLE);                      // 绑定服务可见
                break;
            case 1:                                                                  // 解除微信绑定
                llBindPayWayZhiOrWx.setVisibility(View.GONE);                        // 输入框消失，输入账号
                llBindPayWayZhiTrueName.setVisibility(View.GONE);                    // 真实姓名消失
                rlTakeMoneyWayWxOrZhiUnbind.setVisibility(View.VISIBLE);             // 已绑定布局可见
                ivTakeMoneyWayWxOrZhiUnbind.setImageResource(R.drawable.umeng_socialize_wechat);  // 微信图片
                tvTakeMoneyWayWxOrZhiUnbind.setText(R.string.string_tv_wx);         // 微信
                tvTakeMoneyWayWxBindOrZhiUnbind.setText(wxNumber);                  // 微信绑定账号显示
                tvCustomalTitle.setText(R.string.string_tv_release_bind_wx);        // 解除绑定微信
                btTakeMoneyBindWx.setVisibility(View.GONE);                         // 绑定服务消失
                break;
            case 4:                                                                  // 绑定支付宝
                llBindPayWayZhiOrWx.setVisibility(View.VISIBLE);                     // 输入账号布局可见
                llBindPayWayZhiTrueName.setVisibility(View.VISIBLE);                 // 真实姓名可见
                rlTakeMoneyWayWxOrZhiUnbind.setVisibility(View.GONE);                // 已经绑定微信或者支付宝布局消失
                tvCustomalTitle.setText(R.string.string_tv_bind_zhi);                // 绑定支付宝
                tvBindPayWayZhiOrWx.setText(R.string.string_tv_bind_pay_way_zhi_title);  // 绑定支付宝账号
                etTakeMoneyBindZhiOrWx.setHint(R.string.string_et_bind_Pay_way_zhi); // 支付宝账号输入提示
                btTakeMoneyBindWx.setVisibility(View.VISIBLE);                      // 绑定服务可见
                break;
        }
    }

    private void readIntentExtras() {                                                // 接受上个页面发过来的值，绑定or解绑支付方式，微信账号
        // getExtras returns null if the starting intent carried no extras, and the getInt call
        // would then throw; a missing key on its own only yields 0 or null.
        Bundle extras = getIntent().getExtras();
        bindPayWayType = extras.getInt("bind_pay_way_type");
        wxNumber = extras.getString("wx_number");
    }

    @OnClick({R.id.tv_bind_pay_zhi_or_wx_release_bind, R.id.bt_take_money_bind_wx, R.id.iv_bookcase_detail_back})
    public void onClick(View view) {
        // Dispatches on the clicked view's ID; the three IDs match the annotation list.
        switch (view.getId()) {
            case R.id.tv_bind_pay_zhi_or_wx_release_bind:                            //解除绑定
                if (presenter != null) {
                    // Unbinding sends only the mode, and no account text is read.
                    presenter.unbindPayAccount(bindPayWayType);
                }
                break;
            case R.id.bt_take_money_bind_wx:                                         //绑定服务
                // Both fields are read and trimmed in every bind mode and passed on without
                // checks. In mode 2 the true-name row is hidden, so that field normally arrives
                // empty: for example, an account typed as "abc " becomes "abc" and the name is "".
                String etTakeMoneyBindZhiOrWxNicheng = etTakeMoneyBindZhiOrWx.getText().toString().trim();
                String etTakeMoneyBindZhiTrueName = etTakeMoneyBindZhiName.getText().toString().trim();
                if (presenter != null) {
                    presenter.bindPayAccount(etTakeMoneyBindZhiOrWxNicheng, etTakeMoneyBindZhiTrueName, bindPayWayType);
                }
                break;
            case R.id.iv_bookcase_detail_back:                                        // 箭头返回
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and nulls the injected view fields through the injector's
        // reset.
        ButterKnife.reset(this);
    }

    @Override
    public void showFailure(FaildResultBean faildResultBean) {        // 绑定微信成功回调
        ToastUtils.show(this, "绑定微信成功");
        EventBus.getDefault().post(faildResultBean);
        finish();
    }

    @Override
    public void showFailureDetail(FaildResultBean faildResultBean) {  // 绑定支付宝成功回调
        ToastUtils.show(this, "绑定支付宝成功");
        EventBus.getDefault().post(faildResultBean);
        finish();
    }

    @Override
    public void showFailureTip(FaildResultBean faildResultBean) {     // 解绑微信成功回调
        ToastUtils.show(this, "解绑微信成功");
        EventBus.getDefault().post(faildResultBean);
        finish();
    }

    @Override
    public void showFailureDialog(FaildResultBean faildResultBean) {   // 解绑支付宝成功回调
        ToastUtils.show(this, "解绑支付宝成功");
        EventBus.getDefault().post(faildResultBean);
        finish();
    }

    @Override
    public void showLoading() {
        // Delegates to the BaseActivity overload with an empty message.
        showLoading("");
    }

    @Override
    public void hideLoading() {
        // Forwards to BaseActivity's hideLoading2.
        hideLoading2();
    }
}
