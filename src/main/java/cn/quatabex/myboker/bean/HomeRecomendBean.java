/*
 * Holds the reply to the recommended-books request. msg and success describe the outcome, and data
 * carries one DataBean per recommended book. Each DataBean is typed as ActivityDetailItem, so it
 * can be handed to code that expects that item type. All classes are plain holders: setters store
 * values as given and getters return them unchanged.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

/**
 * Reply with the recommended books.
 */
public class HomeRecomendBean {

    private String msg;
    private boolean success;
    /**
     * Stays null until setData is called; getData hands back the same list reference that was
     * stored, so changes made through it are seen by every holder of this bean.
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
     * One recommended book.
     */
    public static class DataBean implements ActivityDetailItem {

        /**
         * Both ids are long, so values beyond the int range are kept; a fresh DataBean holds 0 for
         * each until it is set.
         */
        private long MemberBookID;
        private long ISBNID;
        private String Title;
        private String Summary;
        private String ImagesMedium;
        private String DeviceNo;
        /**
         * Prices are doubles and are stored as received; any rounding for display is left to the
         * code that shows them.
         */
        private double LeasePrice;
        private double SalePrice;

        public long getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(long MemberBookID) {
            this.MemberBookID = MemberBookID;
        }

        public long getISBNID() {
            return ISBNID;
        }

        public void setISBNID(long ISBNID) {
            this.ISBNID = ISBNID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getImagesMedium() {
            return ImagesMedium;
        }

        public void setImagesMedium(String ImagesMedium) {
            this.ImagesMedium = ImagesMedium;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String DeviceNo) {
            this.DeviceNo = DeviceNo;
        }

        public double getLeasePrice() {
            return LeasePrice;
        }

        public void setLeasePrice(double LeasePrice) {
            this.LeasePrice = LeasePrice;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        /**
         * Only MemberBookID and Title are printed, so a logged book looks like
         * DataBean{MemberBookID=7, Title='X'}; summary, image, device and prices never appear in
         * it.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "MemberBookID=" + MemberBookID +
                    ", Title='" + Title + '\'' +
                    '}';
        }
    }
}
