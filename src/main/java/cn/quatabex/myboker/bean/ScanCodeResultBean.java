package cn.quatabex.myboker.bean;

/**
 * Reply of a scanned code: data 1 a bookcase code, 2 a book code; id is then the member book id.
 */
public class ScanCodeResultBean {

    private String msg;
    private boolean success;
    private int data;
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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
