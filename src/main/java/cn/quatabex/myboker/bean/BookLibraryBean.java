/*
 * Holds an outer record of msg, success, total and a list of DataBean entries, where each DataBean
 * is a flat set of book, price, device, order, location and paging fields. Both the outer class
 * and DataBean implement ActivityDetailItem; only DataBean also implements Serializable, so a
 * single entry can go through Java serialization while the outer record cannot. The classes hold
 * data only: getters return stored values or references as is and setters overwrite them without
 * checks. Fields are declared in scattered groups between accessors, and since member order has no
 * effect in Java every field is visible to every accessor.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.io.Serializable;
import java.util.List;

/**
 * The outer record is itself an ActivityDetailItem, so it can be handed to the same code as its
 * own entries.
 */
public class BookLibraryBean implements ActivityDetailItem{

    private String msg;
    private boolean success;
    /**
     * total is not derived from data; nothing here keeps it equal to data.size().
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
     * Returns the stored list reference, not a copy, so changes made through it show up in this
     * record; null when never set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Java serialization writes every non-transient field, so whatever is stored in the
     * Object-typed LibCode and QRCode must itself be serializable or writing the entry throws
     * NotSerializableException.
     */
    public static class DataBean implements ActivityDetailItem, Serializable{
        private String Address;
        private String LAT;
        private String LONG;
        private int LibraryId;
        /**
         * Declared as Object rather than String, so any value can be stored and callers need a
         * cast or toString to use it.
         */
        private Object LibCode;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getLONG() {
            return LONG;
        }

        public void setLONG(String LONG) {
            this.LONG = LONG;
        }

        public String getLAT() {
            return LAT;
        }

        public void setLAT(String LAT) {
            this.LAT = LAT;
        }

        private String Description;
        private String FilePath;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }

        private String Publisher;

        public String getPublisher() {
            return Publisher;
        }

        public void setPublisher(String publisher) {
            Publisher = publisher;
        }

        private long MemberBookID;
        private int MemberID;
        private long ISBNID;
        private int InitUnitID;
        private int CurrentUnitID;
        private int CurrentDeviceID;
        private String CurrentDeviceNo;
        private int Quantity;
        /**
         * Deposit, PayMoney and the price fields are double, so sums of them carry binary
         * rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double Deposit;
        private double PayMoney;
        private int IsDeposit;
        /**
         * IsRecommend is a boolean, unlike the int fields IsDeposit and IsSelf, and its getter is
         * isIsRecommend.
         */
        private boolean IsRecommend;
        private String Category;
        private String Author;
        private String DeviceNo;
        private String Binding;
        /**
         * BuyDate, ReturnDate, CreateDate and UpdateDate are plain strings; nothing here parses or
         * checks their format.
         */
        private String BuyDate;
        private String Title;
        private String NickName;
        private int OrderID;
        private String ReturnDate;

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean isRecommend) {
            IsRecommend = isRecommend;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getReturnDate() {
            return ReturnDate;
        }

        public void setReturnDate(String returnDate) {
            ReturnDate = returnDate;
        }

        public String getCurrentDeviceNo() {
            return CurrentDeviceNo;
        }

        /**
         * CurrentDeviceID (int), CurrentDeviceNo and DeviceNo (both String) are separate fields,
         * and no consistency between them is kept here.
         */
        public int getCurrentDeviceID() {
            return CurrentDeviceID;
        }

        public void setCurrentDeviceID(int currentDeviceID) {
            CurrentDeviceID = currentDeviceID;
        }

        /**
         * PageSize and PageIndex sit on each entry rather than on the outer record; nothing here
         * uses them to slice data, and both start at 0.
         */
        private int PageSize;

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        private int PageIndex;

        public int getPageSize() {
            return PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        /**
         * Status and OrderStatus are separate ints; this class gives no meaning to their values
         * and sets neither from the other.
         */
        private int Status;

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public String getImagesLarge() {
            return ImagesLarge;
        }

        public void setImagesLarge(String imagesLarge) {
            ImagesLarge = imagesLarge;
        }

        public String getImagesMedium() {
            return ImagesMedium;
        }

        public void setImagesMedium(String imagesMedium) {
            ImagesMedium = imagesMedium;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        private String Summary;
        private String ImagesLarge;
        private String ImagesMedium;
        private double Price;
        private int OrderStatus;

        public void setCurrentDeviceNo(String currentDeviceNo) {
            CurrentDeviceNo = currentDeviceNo;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        public double getDeposit() {
            return Deposit;
        }

        public void setDeposit(double deposit) {
            Deposit = deposit;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double payMoney) {
            PayMoney = payMoney;
        }

        public int getIsDeposit() {
            return IsDeposit;
        }

        public void setIsDeposit(int isDeposit) {
            IsDeposit = isDeposit;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            DeviceNo = deviceNo;
        }

        public String getBinding() {
            return Binding;
        }

        public void setBinding(String binding) {
            Binding = binding;
        }

        public String getBuyDate() {
            return BuyDate;
        }

        public void setBuyDate(String buyDate) {
            BuyDate = buyDate;
        }

        private Object QRCode;
        private String CreateDate;
        private String UpdateDate;
        private double LeasePrice;
        private double SalePrice;
        /**
         * PlatformPrice stands next to Price, LeasePrice and SalePrice; none of the four is
         * computed from another here.
         */
        private double PlatformPrice;
        private int IsSelf;

        public Object getQRCode() {
            return QRCode;
        }

        public void setQRCode(Object QRCode) {
            this.QRCode = QRCode;
        }

        public long getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(long memberBookID) {
            MemberBookID = memberBookID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        public long getISBNID() {
            return ISBNID;
        }

        public void setISBNID(long ISBNID) {
            this.ISBNID = ISBNID;
        }

        public int getInitUnitID() {
            return InitUnitID;
        }

        public void setInitUnitID(int initUnitID) {
            InitUnitID = initUnitID;
        }

        public int getCurrentUnitID() {
            return CurrentUnitID;
        }

        public void setCurrentUnitID(int currentUnitID) {
            CurrentUnitID = currentUnitID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }

        public double getLeasePrice() {
            return LeasePrice;
        }

        public void setLeasePrice(double leasePrice) {
            LeasePrice = leasePrice;
        }

        public double getPlatformPrice() {
            return PlatformPrice;
        }

        public void setPlatformPrice(double platformPrice) {
            PlatformPrice = platformPrice;
        }

        public int getIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(int isSelf) {
            IsSelf = isSelf;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String updateDate) {
            UpdateDate = updateDate;
        }

        public int getLibraryId() {
            return LibraryId;
        }

        public void setLibraryId(int libraryId) {
            LibraryId = libraryId;
        }

        /**
         * Returns the raw Object, so a String stored through setLibCode comes back typed as
         * Object.
         */
        public Object getLibCode() {
            return LibCode;
        }

        public void setLibCode(Object libCode) {
            LibCode = libCode;
        }
    }
}
