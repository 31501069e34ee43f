/*
 * Holds a result envelope with a message, a success flag, a count and a list of records. Each
 * record is a nested DataBean that can also stand as an ActivityDetailItem. Every member is a
 * plain field behind a getter and setter pair with no checks, so call order does not matter and
 * nothing is computed. A caller reads isSuccess and getMsg on the envelope, then walks getData to
 * reach each record's book, payment and date fields.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class ReturnBooksResultBean {

    private String msg;
    /**
     * This is a primitive, so it reads false until setSuccess is called; an envelope that was
     * built but never filled therefore looks like a failure.
     */
    private boolean success;
    /**
     * Nothing ties this count to data.size(). It keeps whatever value was set and reads 0 if never
     * set, so a total of 40 next to a list of 10 entries is left as it is.
     */
    private int total;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the held list itself, not a copy, so adding to it or clearing it changes this
     * envelope. It is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it; null is accepted, and later reads then return
     * null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the data list. Implementing ActivityDetailItem lets the same instance be
     * passed wherever that type is expected, alongside its own getters.
     */
    public static class DataBean implements ActivityDetailItem{

        public String getPublisher() {
            return Publisher;
        }

        public void setPublisher(String publisher) {
            Publisher = publisher;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        private String Publisher;
        private String NickName;

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        private String Category;
        /**
         * Set through setSelect and read through isSelect. It starts false on each new instance,
         * and nothing in this class changes it on its own.
         */
        private  boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Money values are double, so arithmetic on them follows binary floating-point rounding:
         * 0.1 + 0.2 gives 0.30000000000000004, and this class does no rounding.
         */
        private double Amount;
        private int PayStatus;
        private double LeasePrice;
        private int PayWay;
        private int Points;
        private double PayPrice;
        private int OrderType;
        private String CreateDate;
        private String ImagesMedium;
        private String ImagesLarge;
        /**
         * OrderID and MemberBookID are long here, while MemberID and ISBNID are int. An id such as
         * 3000000000 fits OrderID but cannot be held by MemberID.
         */
        private long OrderID;
        private int MemberID;
        private long MemberBookID;
        /**
         * Dates are kept as strings exactly as set, with no parsing or format check. compareTo on
         * them therefore orders by characters, not by time, so "9" sorts after "10".
         */
        private String StartDate;
        private String EndDate;
        private int Status;
        /**
         * RewardType and Remark are Object, so any value can be stored, and readers must check the
         * runtime type before casting.
         */
        private Object RewardType;
        private double Reward;
        private double StoredValue;
        private Object Remark;
        private String UpdateDate;
        private int ISBNID;
        private String Title;

        /**
         * The lease price is not derived from Amount or PayPrice; each of these keeps only its own
         * set value.
         */
        public double getLeasePrice() {
            return LeasePrice;
        }

        public void setLeasePrice(double leasePrice) {
            LeasePrice = leasePrice;
        }

        public int getISBNID() {
            return ISBNID;
        }

        public void setISBNID(int ISBNID) {
            this.ISBNID = ISBNID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getImagesMedium() {
            return ImagesMedium;
        }

        public void setImagesMedium(String imagesMedium) {
            ImagesMedium = imagesMedium;
        }

        public String getImagesLarge() {
            return ImagesLarge;
        }

        public void setImagesLarge(String imagesLarge) {
            ImagesLarge = imagesLarge;
        }

        /**
         * Returns the stored Object as it is. A cast such as (String) getRewardType() throws
         * ClassCastException if a value of another type was set.
         */
        public Object getRewardType() {
            return RewardType;
        }

        public void setRewardType(Object rewardType) {
            RewardType = rewardType;
        }

        public double getReward() {
            return Reward;
        }

        public void setReward(double reward) {
            Reward = reward;
        }

        public long getOrderID() {
            return OrderID;
        }

        public void setOrderID(long orderID) {
            OrderID = orderID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        public long getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(long memberBookID) {
            MemberBookID = memberBookID;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(int payStatus) {
            PayStatus = payStatus;
        }

        public int getPayWay() {
            return PayWay;
        }

        public void setPayWay(int payWay) {
            PayWay = payWay;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double payPrice) {
            PayPrice = payPrice;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int points) {
            Points = points;
        }

        public double getStoredValue() {
            return StoredValue;
        }

        public void setStoredValue(double storedValue) {
            StoredValue = storedValue;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object remark) {
            Remark = remark;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int orderType) {
            OrderType = orderType;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String updateDate) {
            UpdateDate = updateDate;
        }
    }
}
