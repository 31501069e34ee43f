package cn.quatabex.myboker.view.fragment.inter;

import cn.quatabex.myboker.bean.GetAddressListResultBean;

import java.util.List;

public interface AddressView {

    void showAddresses(List<GetAddressListResultBean.DataBean> addresses);

    void showLoading();

    void hideLoading();

    void onAddressSaved();

    /**
     * The address at the position passed to deleteAddress was deleted.
     */
    void removeSelectedAddress();

    void updateSelectedItem();

    /**
     * The selected address is now the default.
     */
    void confirmDefaultAddress();
}
