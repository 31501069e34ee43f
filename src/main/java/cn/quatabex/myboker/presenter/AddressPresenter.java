/*
 * Opens a region picker and saves a delivery address through the Member service. The picker's
 * selection goes straight back to the view. saveAddress builds one request that creates an address
 * or edits an existing one, depending on isAdd. The save shows loading before the call and hides
 * it in the callback before any result check.
 */
package cn.quatabex.myboker.presenter;

import android.content.Context;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.SaveAddressReultBean;
import cn.quatabex.myboker.presenter.contract.AddressContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.SaveAddressView;

import com.lljjcoder.citypickerview.widget.CityPicker;

import java.util.HashMap;

/**
 * 添加或修改收货地址 (AddAddress, EditAddress). The area picked in the city picker goes back
 * through showAddressError(province, city, district, area code).
 */
public class AddressPresenter implements AddressContract {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * This context is used only to build the picker dialog; toasts use the application context.
     */
    private Context context;
    private SaveAddressView view;

    public AddressPresenter(Context context, SaveAddressView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void showCityPicker() {
        // The picker opens on the preset province. The other builder settings only set size, title
        // and which levels are shown.
        CityPicker picker = new CityPicker.Builder(context).textSize(20)
                .title("地区选择")
                .province("上海市")
                .onlyShowProvinceAndCity(false)
                .build();
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... cityInfo) {
                // Indexes 0 to 3 are read without a length check, so the picker must deliver at
                // least four values.
                view.showAddressError(cityInfo[0], cityInfo[1], cityInfo[2], cityInfo[3]);
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast; the view is not told.
                ToastUtils.show(MybokerApplication.context, "已经取消");
            }
        });
        picker.show();
    }

    @Override
    public void saveAddress(String contactUser, String contactPhone, String province, String city, String area,
                            String street, boolean isAdd, long deliveryAddressId) {
        paramMap.clear();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        // Only an edit sends DeliveryAddressID. When isAdd is true, deliveryAddressId is ignored.
        if (!isAdd) {
            paramMap.put("DeliveryAddressID", deliveryAddressId);
        }
        paramMap.put("ContactUser", contactUser);
        paramMap.put("ContactPhone", contactPhone);
        paramMap.put("Province", province);
        paramMap.put("City", city);
        paramMap.put("Area", area);
        paramMap.put("Street", street);
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        view.showLoading();
        // isAdd picks the service method. The two methods share the same parameters apart from
        // DeliveryAddressID.
        SoapService.callService("https://t.server.example/Member.asmx", isAdd ? "AddAddress" : "EditAddress",
                jsonParams, signature, new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        // A null reply and an unparseable one end in the same network-error toast.
                        // A parsed failure shows the server's msg instead.
                        SaveAddressReultBean bean = result == null ? null : SoapService.parseResult(result, SaveAddressReultBean.class);
                        if (bean == null) {
                            ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                        } else if (bean.isSuccess()) {
                            view.showSaveAddress(bean);
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean.getMsg());
                        }
                    }
                });
    }
}
