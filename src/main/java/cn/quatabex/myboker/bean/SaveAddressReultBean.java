/*
 * Holds the outcome of saving an address: a message and a success flag, with no other data.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply of saving an address.
 */
public class SaveAddressReultBean {

    private String msg;
    private boolean success;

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
}
