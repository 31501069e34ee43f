package cn.quatabex.myboker.presenter.inter;

/**
 * 收货地址列表: load, delete, set the default.
 */
public interface AddressPresenter {

    void loadAddressList();

    void deleteAddress(long deliveryAddressId);

    void setDefaultAddress(long deliveryAddressId);
}
