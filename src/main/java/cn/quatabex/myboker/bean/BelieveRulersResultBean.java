/*
 * Carries only the status of the credit rules reply: success, which is false until set, and the
 * server's msg.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply of the credit rules request.
 */
public class BelieveRulersResultBean {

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
