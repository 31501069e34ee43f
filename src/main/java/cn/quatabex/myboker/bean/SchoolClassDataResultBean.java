/*
 * Holds the reply that lists the classes of one school. msg and success describe the outcome, and
 * data holds one DataBean per class. Each class is typed as FootItem, so the list can be passed to
 * code built for that item type.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.FootItem;

import java.util.List;

/**
 * Reply with the classes of a school.
 */
public class SchoolClassDataResultBean {

    private String msg;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One class.
     */
    public static class DataBean implements FootItem {

        /**
         * The class name is the only value kept per class, and it stays null until setClassName is
         * called.
         */
        private String ClassName;

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }
    }
}
