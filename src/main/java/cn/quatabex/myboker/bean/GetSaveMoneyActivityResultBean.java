/*
 * Holds the reply with the current top-up offer: the msg and success pair and a single DataBean.
 * That DataBean holds only the offer's description string.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply with the current top-up offer.
 */
public class GetSaveMoneyActivityResultBean {

    private String msg;
    private boolean success;
    /**
     * This is a single object, not a list. It is null until setData runs.
     */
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
     * The offer's HTML description.
     */
    public static class DataBean {

        /**
         * The description stays as the raw string. Nothing here parses, strips or escapes its
         * markup.
         */
        private String ActivitiesDesc;

        public String getActivitiesDesc() {
            return ActivitiesDesc;
        }

        public void setActivitiesDesc(String ActivitiesDesc) {
            this.ActivitiesDesc = ActivitiesDesc;
        }
    }
}
