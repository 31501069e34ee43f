/*
 * Holds the reply with the earnings of the user's deposited books. msg and success describe the
 * outcome, and data holds one DataBean per earning, each a ListItem that carries its date and
 * amount.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.List;

/**
 * Reply with the earnings of the user's deposited books.
 */
public class StorageBookGetMoneyRecordsResultBean {

    private String msg;
    private boolean success;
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
     * One earning.
     */
    public static class DataBean implements ListItem {

        /**
         * The date is text as received, and the amount is a double that defaults to 0.0; neither
         * is formatted here.
         */
        private String CreateDate;
        private double Amount;

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }
    }
}
