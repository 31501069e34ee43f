/*
 * Form screen for adding or editing a delivery address. onCreate builds an AddressPresenter and
 * reads the extras: the isAddNewAddress flag, the DeliveryAddressID and, when present, a
 * serialized address bean whose values fill the form and the province, city and area fields.
 * Tapping the place row hides the keyboard and asks the presenter for its city picker;
 * showAddressError stores the three place parts it receives and displays them. Save re-reads the
 * text fields and passes everything to presenter.saveAddress. On success, showSaveAddress posts a
 * rebuilt address bean on EventBus and closes the screen.
 */
package cn.quatabex.myboker.view.act;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.GetAddressListResultBean;
import cn.quatabex.myboker.bean.SaveAddressReultBean;
import cn.quatabex.myboker.presenter.AddressPresenter;
import cn.quatabex.myboker.presenter.contract.AddressContract;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.SaveAddressView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class AddNewAddressActivity extends BaseActivity implements SaveAddressView {

    @InjectView(R.id.iv_add_new_address_back)
    ImageView ivAddNewAddressBack;
    @InjectView(R.id.tv_add_new_address_save)
    TextView tvAddNewAddressSave;
    @InjectView(R.id.et_add_new_address_name)
    EditText etAddNewAddressName;
    @InjectView(R.id.et_add_new_address_phone_number)
    EditText etAddNewAddressPhoneNumber;
    @InjectView(R.id.tv_add_new_address_select_place)
    TextView tvAddNewAddressSelectPlace;
    @InjectView(R.id.ll_add_new_address_select_place)
    LinearLayout llAddNewAddressSelectPlace;
    @InjectView(R.id.et_add_new_address_detail_address)
    EditText etAddNewAddressDetailAddress;
    //P层的管理
    private AddressContract presenter;
    //true为添加新地址，false为修改地址
    private boolean isAddNewAddress;
    private String selectedPlace;
    /**
     * Is 0 when the extra is absent, because getLong defaults to 0. It is passed unchanged to
     * saveAddress together with isAddNewAddress.
     */
    private long deliveryAddressId;
    /**
     * province, city and area are set only by fillAddressForm or showAddressError, never read back
     * from the screen. So a new address saved before a place is picked sends them as null.
     */
    private String province;//省份
    private String city;//城市
    private String area;//地区
    private String street;//详细地址
    private String contactUser;//收货人姓名
    private String contactPhone;//手机号码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        // Must run before initPresenter, because readIntentExtras may fill the injected views.
        ButterKnife.inject(this);
        initPresenter();
    }

    private void initPresenter() {
        //初始化presenter层
        if (presenter == null) {
            presenter = new AddressPresenter(this, this);
        }
        //读取传递过来的地址的值
        readIntentExtras();
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable serializableAddress = bundle.getSerializable("addressManagerBean");
            // getBoolean defaults to false, so a launch without this flag is treated as an edit.
            isAddNewAddress = bundle.getBoolean("isAddNewAddress");
            deliveryAddressId = bundle.getLong("DeliveryAddressID");
            LogUtil.debug("AddNewAddressActivity", "]]]]]mIsAddNewAddress" + isAddNewAddress + "]]]]]DeliveryAddressID" + deliveryAddressId);
            if (serializableAddress != null) {
                // The cast assumes the sender stored a GetAddressListResultBean.DataBean under
                // "addressManagerBean". Any other Serializable type throws ClassCastException
                // here.
                GetAddressListResultBean.DataBean addressBean = (GetAddressListResultBean.DataBean) serializableAddress;
                if (addressBean != null) {
                    //根据传递过来的值，把地址显示在界面上
                    fillAddressForm(addressBean);
                }
            }
        }
    }

    /**
     * 根据接收到的地址信息，更新地址界面
     *
     * @param addressBean
     */
    private void fillAddressForm(GetAddressListResultBean.DataBean addressBean) {
        //收货人姓名
        contactUser = addressBean.getContactUser();
        //收货人手机号
        contactPhone = addressBean.getContactPhone();
        //获取省份
        province = addressBean.getProvince();
        //城市
        city = addressBean.getCity();
        //获取地区
        area = addressBean.getArea();
        //详细地址
        street = addressBean.getStreet();
        //显示收货人姓名
        etAddNewAddressName.setText(contactUser);
        //显示收货人手机号
        etAddNewAddressPhoneNumber.setText(contactPhone);
        //设置详细地址
        etAddNewAddressDetailAddress.setText(street);
        //设置地区
        tvAddNewAddressSelectPlace.setText(province + "-" + city + "-" + area);
    }

    @OnClick({R.id.iv_add_new_address_back, R.id.tv_add_new_address_save, R.id.ll_add_new_address_select_place})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_new_address_back:
                finish();
                break;
            case R.id.tv_add_new_address_save:
                ToastUtils.show(MybokerApplication.context, "保存地址" + isAddNewAddress);
                //保存地址
                saveAddress();
                break;
            case R.id.ll_add_new_address_select_place:
                //关闭软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard through the decor view's window token before the picker
                // opens, so the picker is not shown under an open keyboard.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                //选择地址
                if (presenter != null) {
                    presenter.showCityPicker();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击保存地址按钮
     */
    private void saveAddress() {
        // Name, phone and street are re-read and trimmed at save time, so edits made after the
        // form was filled are what gets sent.
        street = etAddNewAddressDetailAddress.getText().toString().trim();
        contactPhone = etAddNewAddressPhoneNumber.getText().toString().trim();
        //收货人
        contactUser = etAddNewAddressName.getText().toString().trim();
        //获取选择的地址
        selectedPlace = tvAddNewAddressSelectPlace.getText().toString().trim();
        //向服务器端提交数据
        if (presenter != null) {
            // Argument order is contact user, phone, province, city, area, street, the add or edit
            // flag and the address id.
            presenter.saveAddress(contactUser, contactPhone, province, city, area, street, isAddNewAddress, deliveryAddressId);
        }
    }

    @Override
    public void showSaveAddress(SaveAddressReultBean saveAddressReultBean) {
        // The success toast depends only on isAddNewAddress, not on the content of
        // saveAddressReultBean.
        if (isAddNewAddress) {
            ToastUtils.show(MybokerApplication.context, "添加成功");
        } else {
            ToastUtils.show(MybokerApplication.context, "修改成功");
        }
        // The posted bean is built from this activity's fields, not from the server result. Its
        // address joins the four parts with no separator, so parts A, B, C and D give "ABCD". No
        // address id is set on it.
        GetAddressListResultBean.DataBean dataBean = new GetAddressListResultBean.DataBean();
        dataBean.setAddress(province + city + area + street);
        dataBean.setProvince(province);
        dataBean.setCity(city);
        dataBean.setArea(area);
        dataBean.setStreet(street);
        dataBean.setContactPhone(contactPhone);
        dataBean.setContactUser(contactUser);
        EventBus.getDefault().post(dataBean);
        finish();
    }

    @Override
    public void showAddressError(String provinces, String citys, String countries, String location) {
        this.province = provinces;
        this.city = citys;
        this.area = countries;
        // Joins the parts with hyphens, so province A, city B and area C display as "A-B-C", the
        // same format fillAddressForm uses.
        tvAddNewAddressSelectPlace.setText(provinces + "-" + citys + "-" + countries);
    }

    @Override
    public void showLoading() {
        // Maps the presenter's loading callbacks onto BaseActivity's dialog.
        // BaseActivity.showLoading ignores the text argument, so the empty string has no effect.
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }
}
