/*
 * Carries the reply to a buy payment: the msg and success pair plus a long id.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply of a buy payment; id is the order id.
 */
public class BuyPayResultBean {

    private String msg;
    private boolean success;
    /**
     * This is 0 until set, so a missing id reads as 0.
     */
    private long id;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
