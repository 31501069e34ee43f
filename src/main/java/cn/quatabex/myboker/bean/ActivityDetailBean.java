/*
 * Holds one activity reply: a message, a success flag and a DataBean with the activity's name,
 * picture, start date and description. The reply object itself is the list row, through
 * ActivityDetailItem, so the list keeps the whole reply with its msg and flag.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

/**
 * Reply with one activity; shown as the head row of the activity detail list.
 */
public class ActivityDetailBean implements ActivityDetailItem {

    private String msg;
    private boolean success;
    /**
     * Null until setData is called, so readers of getData check it first.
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
     * The activity: picture, name, start date and its HTML description.
     */
    public static class DataBean {

        private String ActivitiesName;
        private String Image;
        /**
         * Held as a String exactly as received; nothing here parses it as a date.
         */
        private String StartDate;
        private String ActivitiesDesc;

        public String getActivitiesName() {
            return ActivitiesName;
        }

        public void setActivitiesName(String ActivitiesName) {
            this.ActivitiesName = ActivitiesName;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getActivitiesDesc() {
            return ActivitiesDesc;
        }

        public void setActivitiesDesc(String ActivitiesDesc) {
            this.ActivitiesDesc = ActivitiesDesc;
        }
    }
}
