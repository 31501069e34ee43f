/*
 * Lists, deletes and sets the default delivery address of the stored member through the Member
 * service. Each public method fills the shared paramMap with MemberID, plus DeliveryAddressID
 * where needed. It then calls post, which signs the request, wraps the JSON in jsonParams and
 * sends the named method. Every callback hides loading first, then turns a null or unparseable
 * reply into a network-error toast.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.GetAddressListResultBean;
import cn.quatabex.myboker.presenter.inter.AddressPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.inter.AddressView;

import java.util.HashMap;

/**
 * 收货地址列表: GetAddressList (the default address first), DeleteAddress and SetDefaultAddress.
 * The caller opens the loading dialog for delete and set-default; every reply closes it.
 */
public class AddressPresenterImpl implements AddressPresenter {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    /**
     * This map is shared by all three methods and cleared at the start of each.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    private AddressView view;

    public AddressPresenterImpl(AddressView view) {
        this.view = view;
    }

    @Override
    public void loadAddressList() {
        paramMap.clear();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        post("GetAddressList", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                GetAddressListResultBean bean = result == null ? null : SoapService.parseResult(result, GetAddressListResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                } else if (bean.isSuccess()) {
                    // The data is passed to the view without a null check.
                    view.showAddresses(bean.getData());
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    @Override
    public void deleteAddress(long deliveryAddressId) {
        paramMap.clear();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("DeliveryAddressID", deliveryAddressId);
        post("DeleteAddress", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                } else {
                    // The server's msg is shown on success and on failure alike; only success also
                    // removes the address from the view.
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                    if (bean.isSuccess()) {
                        // removeSelectedAddress takes no id, so the view must still know which
                        // address was chosen when the reply arrives.
                        view.removeSelectedAddress();
                    }
                }
            }
        });
    }

    @Override
    public void setDefaultAddress(long deliveryAddressId) {
        paramMap.clear();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("DeliveryAddressID", deliveryAddressId);
        post("SetDefaultAddress", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                } else if (bean.isSuccess()) {
                    // Success shows no toast here, unlike delete.
                    view.confirmDefaultAddress();
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    /**
     * paramMap is serialized when post is called, so callers must finish filling it first.
     * MemberID is -1 when no user is stored, and it is sent unchecked.
     */
    private void post(String method, SoapService.SoapCallback callback) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", method, jsonParams, signature, callback);
    }
}
