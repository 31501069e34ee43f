/*
 * Holds the reply that lists schools: the msg and success pair and a list of DataBeans. Each
 * DataBean holds an int id and a name and implements ActivityDetailItem.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

/**
 * Reply with the schools.
 */
public class GetSchoolPlaceResultBean {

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
     * One school; DeliveryAddressID is the id its classes are queried by.
     */
    public static class DataBean implements ActivityDetailItem {

        /**
         * An int here, while GetAddressListResultBean stores a DeliveryAddressID as a long. Values
         * must fit in an int range, and the field is 0 when unset.
         */
        private int DeliveryAddressID;
        private String Name;

        public int getDeliveryAddressID() {
            return DeliveryAddressID;
        }

        public void setDeliveryAddressID(int DeliveryAddressID) {
            this.DeliveryAddressID = DeliveryAddressID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
