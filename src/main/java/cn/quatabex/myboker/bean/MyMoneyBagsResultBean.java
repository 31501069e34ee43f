/*
 * Holds the reply with the user's wallet. msg and success describe the outcome, and data holds one
 * DataBean with the balance, deposit and profit figures. data stays null until setData is called.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply with the user's wallet.
 */
public class MyMoneyBagsResultBean {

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
     * Balance, deposit and profit.
     */
    public static class DataBean {

        /**
         * The three money figures are doubles and default to 0.0 on a fresh DataBean.
         */
        private double Amount;
        private double Deposit;
        private double Yield;
        /**
         * IsDeposit has a getter but no setter, so code using this class can read it but cannot
         * change it through a method.
         */
        private int IsDeposit;

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public double getDeposit() {
            return Deposit;
        }

        public void setDeposit(double Deposit) {
            this.Deposit = Deposit;
        }

        public double getYield() {
            return Yield;
        }

        public void setYield(double Yield) {
            this.Yield = Yield;
        }

        public int getIsDeposit() {
            return IsDeposit;
        }
    }
}
