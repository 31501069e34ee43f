/*
 * Sets up the default-address screen: createView inflates fragment_default_address and binds its
 * views, and initData creates a LifecyclePresenter with this fragment as its DefaultAddressView
 * and gives the address list a vertical layout manager. onDestroyView releases the bound views.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.SaveAddressReultBean;
import cn.quatabex.myboker.presenter.LifecyclePresenter;
import cn.quatabex.myboker.presenter.contract.DefaultAddressPresenter;
import cn.quatabex.myboker.view.fragment.contract.DefaultAddressView;

import java.util.List;

/**
 * 设置默认地址fragment
 */
public class DefaultAdressFragment extends BaseFragment implements DefaultAddressView {

    // 声明属性
    private DefaultAddressPresenter presenter;

    // 属性字段
    @InjectView(R.id.iv_default_address_select)
    ImageView ivDefaultAddressSelect;
    @InjectView(R.id.rl_default_address_set_address)
    RelativeLayout rlDefaultAddressSetAddress;
    @InjectView(R.id.rlv_receive_goods_address)
    RecyclerView rlvReceiveGoodsAddress;
    @InjectView(R.id.bt_default_address_yes)
    Button btDefaultAddressYes;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_default_address, container, false);
        // 初始化注解框架
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    protected void initData() {
        // 初始化控件
        initViews();

    }

    private void initViews() {
        // A new presenter is created on every initData call, replacing any earlier one.
        presenter = new LifecyclePresenter(this);

        // Vertical and not reversed, so addresses are laid out top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvReceiveGoodsAddress.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and nulls the bound fields, so code that runs later
        // must not use them.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.rl_default_address_set_address, R.id.bt_default_address_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_default_address_set_address:
                break;
            case R.id.bt_default_address_yes:
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddresses(List<SaveAddressReultBean> addressReultBeanList) {

    }
}
