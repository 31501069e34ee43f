/*
 * Holds the reply that lists the user's delivery addresses: the msg and success pair and a list of
 * address DataBeans. Each address implements adapter.inter.ListItem, the same interface
 * AdressFootBean implements, so address rows and that footer row fit into one list type. Each
 * address is also Serializable.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.inter.ListItem;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the user's delivery addresses.
 */
public class GetAddressListResultBean {

    private String msg;
    private boolean success;
    /**
     * This is null until setData runs.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address. Serializable, since it is passed to the edit screen in a Bundle.
     */
    public static class DataBean implements ListItem, Serializable {

        /**
         * A long id here, unlike the int DeliveryAddressID in GetSchoolPlaceResultBean. It is 0
         * when unset.
         */
        private long DeliveryAddressID;
        /**
         * The contact name and phone are kept as plain strings with no format check.
         */
        private String ContactUser;
        private String ContactPhone;
        /**
         * Province, City, Area, Street and Address are stored as separate strings. Nothing here
         * joins them into one line or checks that they are filled.
         */
        private String Province;
        private String City;
        private String Area;
        private String Street;
        private String Address;

        public long getDeliveryAddressID() {
            return DeliveryAddressID;
        }

        public void setDeliveryAddressID(long DeliveryAddressID) {
            this.DeliveryAddressID = DeliveryAddressID;
        }

        public String getContactUser() {
            return ContactUser;
        }

        public void setContactUser(String ContactUser) {
            this.ContactUser = ContactUser;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String ContactPhone) {
            this.ContactPhone = ContactPhone;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getStreet() {
            return Street;
        }

        public void setStreet(String Street) {
            this.Street = Street;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }
}
