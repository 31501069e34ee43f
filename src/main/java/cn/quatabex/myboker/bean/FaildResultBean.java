/*
 * A bare status reply with only success and msg. success is false until set, so a reply without
 * that field reads as a failure.
 */
package cn.quatabex.myboker.bean;

/**
 * A plain reply: success and the server message.
 */
public class FaildResultBean {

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
