/*
 * Holds the reply that reports how a book deposit is going. msg and success describe the outcome,
 * and data carries the time left and the number of books still to go in. data is null until
 * setData is called.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply with the progress of a book deposit.
 */
public class UpdataAmountBooksBean {

    private String msg;
    private boolean success;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Seconds left and books still to go into the bookcase.
     */
    public static class DataBean {

        /**
         * Both values are ints and default to 0 on a fresh DataBean, so a missing value reads as
         * zero time and zero books.
         */
        private int Time;
        private int Quantity;

        public int getTime() {
            return Time;
        }

        public void setTime(int Time) {
            this.Time = Time;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }
    }
}
