/*
 * Holds one page of amount records from a reply: the msg and success status pair, a total count, a
 * page index and the record list. Each field is filled through its setter and read back unchanged
 * by its getter. Each record is a nested DataBean that implements adapter.item.ListItem.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.List;

/**
 * Reply with one page of wallet or profit records.
 */
public class AmountDetailRecordsResultBean {

    private String msg;
    private boolean success;
    /**
     * Kept apart from data, so it need not equal data.size(). It is 0 when never set.
     */
    private int total;
    /**
     * This field's name is capitalized, but its accessors are still getPageIndex and setPageIndex.
     */
    private int PageIndex;
    /**
     * This is null until setData runs, so reading it earlier yields null rather than an empty
     * list.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record. AmountType: 1 consume, 2 save, 3 deposit, 4 return deposit, 8 and 9 donations.
     */
    public static class DataBean implements ListItem {

        private int AmountType;
        /**
         * The time stays as the raw string. Nothing here parses it or checks its format.
         */
        private String AmountTime;
        private double Amount;
        /**
         * An int code whose meaning this class does not define. It is 0 when unset.
         */
        private int PaymentWay;

        public int getAmountType() {
            return AmountType;
        }

        public void setAmountType(int AmountType) {
            this.AmountType = AmountType;
        }

        public String getAmountTime() {
            return AmountTime;
        }

        public void setAmountTime(String AmountTime) {
            this.AmountTime = AmountTime;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public int getPaymentWay() {
            return PaymentWay;
        }

        public void setPaymentWay(int PaymentWay) {
            this.PaymentWay = PaymentWay;
        }
    }
}
