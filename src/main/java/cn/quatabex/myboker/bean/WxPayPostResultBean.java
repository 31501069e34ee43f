/*
 * Holds the reply to a payment order request. msg and success describe the outcome, id carries the
 * order id, and data holds the fields a client needs to start payment through WeChat or Alipay.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply of a payment order; id is the order id.
 */
public class WxPayPostResultBean {

    private String msg;
    private boolean success;
    /**
     * The order id is a long, so values beyond the int range are kept.
     */
    private long id;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * WeChat prepay fields (lowercase, as WeChat names them) and return_str, the Alipay order string.
     */
    public static class DataBean {

        private String prepayid;
        private String noncestr;
        /**
         * Every prepay field, the timestamp included, is held as a String, so values are passed on
         * as received without numeric conversion.
         */
        private String timestamp;
        private String sign;
        /**
         * The underscore name return_str also appears in its accessors, getReturn_str and
         * setReturn_str.
         */
        private String return_str;

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getReturn_str() {
            return return_str;
        }

        public void setReturn_str(String return_str) {
            this.return_str = return_str;
        }
    }
}
