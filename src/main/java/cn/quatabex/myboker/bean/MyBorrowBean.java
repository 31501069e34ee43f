/*
 * Holds data at two levels. The outer object carries msg, a success flag, total, id, PageIndex and
 * a list of DataBean rows; each DataBean carries book fields (title, author, images), order and
 * payment fields, and device and member fields. Neither level computes anything: every getter
 * returns the stored field and every setter overwrites it, so callers read getData() and walk the
 * rows themselves. DataBean implements ActivityDetailItem, so rows can be passed wherever that
 * type is expected.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class MyBorrowBean {

    private String msg;
    /**
     * success is false until set, so a freshly built object reads as unsuccessful.
     */
    private boolean success;
    /**
     * total is stored on its own and is not derived from data; nothing keeps them in step, so
     * total may be 25 while data holds 10 entries.
     */
    private int total;
    private int id;
    private int PageIndex;
    /**
     * data stays null until setData is called, so getData() can return null as well as an empty
     * list, and both cases need a check before iterating.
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it alter this bean's
     * rows.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so a later change to the caller's list shows up here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of data. Field declarations are scattered among the accessors; Java allows this, and
     * their position has no effect on behaviour.
     */
    public static class DataBean implements ActivityDetailItem{

        private long ISBNID;
        private String Title;
        private String Category;
        private String ImagesMedium;
        private String ImagesLarge;
        private String Author;
        private String Publisher;
        /**
         * isBorrowed is an int, not a boolean, and its accessors are isBorrowed() and
         * setBorrowed(int); any number stored is returned unchanged, and it reads 0 when unset.
         */
        private int isBorrowed;
        private String CreateDate;
        private String UpdateDate;
        private String Summary;
        public String getSummary() {
            return Summary;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }
        public int isBorrowed() {
            return isBorrowed;
        }

        public void setBorrowed(int borrowed) {
            isBorrowed = borrowed;
        }

        /**
         * MemberBookID is an int here, while MemberBookIdBean holds it as a long, so passing that
         * value in needs an explicit (int) cast, which keeps only the low 32 bits.
         */
        private int MemberBookID;
        private int MemberID;
        private String Code;
        private int Status;
        /**
         * Address is typed Object, so getAddress() gives no static type; callers have to check and
         * cast whatever was stored.
         */
        private Object Address;
        private long OrderID;
        private String DeviceNo;
        private int DeviceID;
        private String NickName;
        private String StartDate;
        private String EndDate;

        public int getUnitNo() {
            return UnitNo;
        }

        public void setUnitNo(int unitNo) {
            UnitNo = unitNo;
        }

        private int UnitNo;

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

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

        /**
         * isComment holds an int that is read back through getIsComment rather than isComment(),
         * and it defaults to 0.
         */
        private int isComment;

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            DeviceNo = deviceNo;
        }

        /**
         * SalePrice, LeasePrice, Reward, Amount, PayPrice and StoredValue are doubles, so sums of
         * them can pick up binary rounding; for example, 0.1 + 0.2 yields 0.30000000000000004.
         */
        private double SalePrice;

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }

        private int IsSelf;

        public int getIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(int isSelf) {
            IsSelf = isSelf;
        }

        private int ReadCount;

        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int readCount) {
            ReadCount = readCount;
        }

        private double LeasePrice;

        public double getLeasePrice() {
            return LeasePrice;
        }

        public void setLeasePrice(double leasePrice) {
            LeasePrice = leasePrice;
        }

        /**
         * ISBNID is a long here but an int in MyBuyBean.DataBean, so copying it from this row into
         * that one needs a narrowing cast.
         */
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

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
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

        /**
         * OrderStatus, Status and PayStatus are separate int fields with their own accessors, and
         * setting one does not change the others.
         */
        private int OrderStatus;


        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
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

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        /**
         * RewardType and Remark are typed Object, like Address, so their getters need a type check
         * and cast before the value is used.
         */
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

        /**
         * OrderID is a long here, so values above 2147483647 fit in this row but not in the int
         * OrderID of MyBuyBean.DataBean.
         */
        public long getOrderID() {
            return OrderID;
        }

        public void setOrderID(long OrderID) {
            this.OrderID = OrderID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public int getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(int MemberBookID) {
            this.MemberBookID = MemberBookID;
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

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public int getOriginalOrderID() {
            return OriginalOrderID;
        }

        public void setOriginalOrderID(int OriginalOrderID) {
            this.OriginalOrderID = OriginalOrderID;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public int getPayWay() {
            return PayWay;
        }

        public void setPayWay(int PayWay) {
            this.PayWay = PayWay;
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
         * These trailing order and payment fields are stored like the rest; until set, the ints
         * and doubles read 0 and the Objects read null.
         */
        private int Quantity;
        private Object RewardType;
        private double Reward;
        private double Amount;
        private int OrderType;
        private int OriginalOrderID;
        private int PayStatus;
        private int PayWay;
        private double PayPrice;
        private int Points;
        private double StoredValue;
        private Object Remark;

    }
}
