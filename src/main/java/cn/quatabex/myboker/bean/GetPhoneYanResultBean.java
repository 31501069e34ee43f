package cn.quatabex.myboker.bean;

/**
 * A plain reply (code sent, feedback or real name submitted).
 */
public class GetPhoneYanResultBean {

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
