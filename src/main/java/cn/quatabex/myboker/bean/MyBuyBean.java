/*
 * Has the same two levels as MyBorrowBean: an outer msg, success flag, total and list of DataBean
 * rows, and per-row order, payment, book and device fields. This holder has no id or PageIndex,
 * and its row keeps OrderID and ISBNID as int and MemberBookID as long. Each accessor reads or
 * overwrites one field, and nothing is validated or derived. DataBean implements
 * ActivityDetailItem, so rows can be used wherever that type is expected.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class MyBuyBean {

    private String msg;
    /**
     * success is false until set.
     */
    private boolean success;
    /**
     * total is stored independently of data, and nothing checks it against data.size().
     */
    private int total;
    /**
     * data is null until setData is called, so readers need a null check as well as an empty
     * check.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Row type. Field declarations are mixed in with the accessors, which has no effect in Java.
     */
    public static class DataBean implements ActivityDetailItem{

        /**
         * OrderID is an int here; the borrow row holds it as a long, so values above 2147483647
         * fit there but not here.
         */
        private int OrderID;
        private int MemberID;
        /**
         * MemberBookID is a long, the same type as in MemberBookIdBean, so it copies across
         * without a cast.
         */
        private long MemberBookID;

        private int Quantity;
        private int OrderType;
        /**
         * RewardType, Remark and Address are typed Object, so callers have to check and cast what
         * they get back.
         */
        private Object RewardType;
        private double Reward;
        private double Amount;
        private int PayWay;
        private int PayStatus;
        private double PayPrice;
        private int Points;
        private double StoredValue;
        private String StartDate;
        private String EndDate;
        /**
         * Status is kept apart from OrderStatus and PayStatus; each int is set on its own and
         * reads 0 until set.
         */
        private int Status;
        private Object Remark;
        private String CreateDate;
        private String UpdateDate;

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        private int OrderStatus;
        private String Summary;
        /**
         * ISBNID is an int here, while the borrow row uses a long, so a value coming from there
         * has to be narrowed first.
         */
        private int ISBNID;
        private String Title;
        private String Category;
        private String ImagesMedium;
        private String ImagesLarge;

        /**
         * LeasePrice and SalePrice are doubles, so a total of several prices may be off in the
         * last decimal place; round before showing it.
         */
        private double LeasePrice;
        public double getLeasePrice() {
            return LeasePrice;
        }

        public void setLeasePrice(double leasePrice) {
            LeasePrice = leasePrice;
        }

        private int ReadCount;

        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int readCount) {
            ReadCount = readCount;
        }

        private double SalePrice;

        private int IsSelf;

        public int getIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(int isSelf) {
            IsSelf = isSelf;
        }

        private int DeviceID;
        private String DeviceNo;
        private Object Address;
        private String NickName;
        private String Publisher;

        public String getPublisher() {
            return Publisher;
        }

        public void setPublisher(String publisher) {
            Publisher = publisher;
        }

        /**
         * isComment (an int, read via getIsComment) and isBuyComment (a boolean, read via
         * isBuyComment) are separate fields, and setting one leaves the other unchanged.
         */
        private  int isComment;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        /**
         * Defaults to false; it changes only through setBuyComment.
         */
        private boolean isBuyComment;


        public boolean isBuyComment() {
            return isBuyComment;
        }

        public void setBuyComment(boolean buyComment) {
            isBuyComment = buyComment;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            DeviceNo = deviceNo;
        }



        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }






        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public long getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(long MemberBookID) {
            this.MemberBookID = MemberBookID;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }



        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public Object getRewardType() {
            return RewardType;
        }

        public void setRewardType(Object RewardType) {
            this.RewardType = RewardType;
        }

        public double getReward() {
            return Reward;
        }

        public void setReward(double Reward) {
            this.Reward = Reward;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public int getPayWay() {
            return PayWay;
        }

        public void setPayWay(int PayWay) {
            this.PayWay = PayWay;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double PayPrice) {
            this.PayPrice = PayPrice;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public double getStoredValue() {
            return StoredValue;
        }

        public void setStoredValue(double StoredValue) {
            this.StoredValue = StoredValue;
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

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        /**
         * Takes and returns an int, so a long ISBNID from the borrow row must be narrowed before
         * it is passed here.
         */
        public int getISBNID() {
            return ISBNID;
        }

        public void setISBNID(int ISBNID) {
            this.ISBNID = ISBNID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }



        public String getImagesMedium() {
            return ImagesMedium;
        }

        public void setImagesMedium(String ImagesMedium) {
            this.ImagesMedium = ImagesMedium;
        }

        public String getImagesLarge() {
            return ImagesLarge;
        }

        public void setImagesLarge(String ImagesLarge) {
            this.ImagesLarge = ImagesLarge;
        }

        public int getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(int DeviceID) {
            this.DeviceID = DeviceID;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }
    }
}
