package cn.quatabex.myboker.presenter.contract;

/**
 * 添加或修改收货地址
 */
public interface AddressContract {

    void showCityPicker();

    /**
     * isAdd true adds a new address; false changes the one with deliveryAddressId.
     */
    void saveAddress(String contactUser, String contactPhone, String province, String city, String area,
                     String street, boolean isAdd, long deliveryAddressId);
}
