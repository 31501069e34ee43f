/*
 * Holds the activity list reply: a message, a success flag and a list of DataBean rows. Each row
 * implements ListItem, so the list from getData can go straight into RecyclerViewAdapter's rows. A
 * row carries an id, a name, a picture URL, a start date and an address.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.List;

/**
 * Reply with the list of activities.
 */
public class ActivityFragmentResultBean {

    private String msg;
    private boolean success;
    /**
     * Null until setData is called; getData hands out this list itself, not a copy.
     */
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
     * One activity row; Address is where it takes place.
     */
    public static class DataBean implements ListItem {

        /**
         * An id that was never set reads as 0, the int default.
         */
        private int ActivitiesID;
        private String ActivitiesName;
        private String Image;
        /**
         * Kept as text; nothing here parses it.
         */
        private String StartDate;
        private String Address;

        public int getActivitiesID() {
            return ActivitiesID;
        }

        public void setActivitiesID(int ActivitiesID) {
            this.ActivitiesID = ActivitiesID;
        }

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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }
}
