/*
 * Holds a reply with one returnable borrowed book, wrapped as a single DataBean rather than a
 * list. The nested bean carries the order and member-book ids, descriptive text, the device
 * number, the lease dates as strings and two money values. Every value passes through plain
 * setters and getters with no checks or conversion.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply with one borrowed book that can be returned.
 */
public class CanReturnBookDetailResultBean {

    private String msg;
    private boolean success;
    /**
     * This is a single object, not a list. It is null until setData runs, so a failed reply can
     * leave it null.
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
     * The borrowed book and its order.
     */
    public static class DataBean {

        /**
         * The two ids are longs and stay separate. OrderID identifies the order and MemberBookID
         * the book, and each is 0 when unset.
         */
        private long OrderID;
        private long MemberBookID;
        private String Title;
        private String Publisher;
        private String Category;
        private String Summary;
        private String ImagesMedium;
        /**
         * The device number is kept as text, so leading zeros or letters survive unchanged.
         */
        private String CurrentDeviceNo;
        /**
         * StartDate and EndDate stay as strings. Nothing here parses them or checks that the start
         * comes before the end.
         */
        private String StartDate;
        private String EndDate;
        /**
         * LeasePrice and Amount are separate doubles. Nothing here derives one from the other, and
         * each is 0.0 until set.
         */
        private double LeasePrice;
        private double Amount;

        public long getOrderID() {
            return OrderID;
        }

        public void setOrderID(long OrderID) {
            this.OrderID = OrderID;
        }

        public long getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(long MemberBookID) {
            this.MemberBookID = MemberBookID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getPublisher() {
            return Publisher;
        }

        public void setPublisher(String Publisher) {
            this.Publisher = Publisher;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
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

        public String getCurrentDeviceNo() {
            return CurrentDeviceNo;
        }

        public void setCurrentDeviceNo(String CurrentDeviceNo) {
            this.CurrentDeviceNo = CurrentDeviceNo;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public double getLeasePrice() {
            return LeasePrice;
        }

        public void setLeasePrice(double LeasePrice) {
            this.LeasePrice = LeasePrice;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }
    }
}
