/*
 * Holds an outer record of msg, success, total and a single DataBean, not a list as in the other
 * result holders in this package, so getData returns one entry or null. DataBean is a flat set of
 * book, price, unit, device, delivery and location fields with getters and setters only. Unlike
 * the other nested entries in this package, DataBean implements no interface, so it cannot be
 * passed where ActivityDetailItem is expected. Unset fields keep Java defaults: null for
 * references and zero for numbers.
 */
package cn.quatabex.myboker.bean;

public class BorrowBookDetailBean {

    private String msg;
    private boolean success;
    /**
     * total is kept beside a single data object; nothing ties its value to whether data is set, so
     * total 0 with a non-null data is representable.
     */
    private int total;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the same DataBean instance that was set, so changes made through it are seen by
     * every holder of this record.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private long MemberBookID;
        private int MemberID;
        private long ISBNID;
        private int InitUnitID;
        /**
         * CurrentDeviceID and CurrentDeviceNo are separate fields; setting one does not update the
         * other.
         */
        private int CurrentDeviceID;
        private int CurrentUnitID;
        private String CurrentDeviceNo;
        /**
         * Deposit, PayMoney and the prices are double, so arithmetic on them carries binary
         * rounding, e.g. 0.1 + 0.2 yields 0.30000000000000004.
         */
        private double Deposit;
        private double PayMoney;
        /**
         * ReturnDate, CreateDate and UpdateDate are plain strings with no parsing or format check
         * here.
         */
        private String ReturnDate;
        private int Status;
        private String CreateDate;
        /**
         * IsDeposit, IsSelf and Status are int, so any integer is accepted; this class assigns no
         * meaning to particular values.
         */
        private int IsDeposit;
        private int IsSelf;
        private String ImagesLarge;
        private String ImagesMedium;
        private String Summary;
        private double LeasePrice;
        private double SalePrice;
        private double Price;
        private String Title;
        private String Address;
        private String UpdateDate;
        /**
         * Two coordinate pairs are held, LONG/LAT and DeviceLONG/DeviceLAT, all as strings;
         * Double.parseDouble on them throws for null or non-numeric text.
         */
        private String LONG;
        private String LAT;
        private String DeviceLONG;
        private String DeviceLAT;
        /**
         * DeliveryAddress and Address are separate fields; neither is filled from the other.
         */
        private String DeliveryAddress;
        private String Category;
        private String Publisher;
        private String NickName;

        public int getCurrentDeviceID() {
            return CurrentDeviceID;
        }

        public void setCurrentDeviceID(int currentDeviceID) {
            CurrentDeviceID = currentDeviceID;
        }

        public String getDeviceLONG() {
            return DeviceLONG;
        }

        public void setDeviceLONG(String deviceLONG) {
            DeviceLONG = deviceLONG;
        }

        public String getDeviceLAT() {
            return DeviceLAT;
        }

        public void setDeviceLAT(String deviceLAT) {
            DeviceLAT = deviceLAT;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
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

        public String getDeliveryAddress() {
            return DeliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            DeliveryAddress = deliveryAddress;
        }

        /**
         * LibraryId is declared apart from the other fields; member order has no effect, so the
         * accessors see it the same way as the rest.
         */
        private int LibraryId;

        public int getLibraryId() {
            return LibraryId;
        }

        public void setLibraryId(int libraryId) {
            LibraryId = libraryId;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getCurrentDeviceNo() {
            return CurrentDeviceNo;
        }

        public void setCurrentDeviceNo(String currentDeviceNo) {
            CurrentDeviceNo = currentDeviceNo;
        }

        public int getCurrentUnitID() {
            return CurrentUnitID;
        }

        public void setCurrentUnitID(int currentUnitID) {
            CurrentUnitID = currentUnitID;
        }

        public double getDeposit() {
            return Deposit;
        }

        public void setDeposit(double deposit) {
            Deposit = deposit;
        }

        public long getISBNID() {
            return ISBNID;
        }

        public void setISBNID(long ISBNID) {
            this.ISBNID = ISBNID;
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

        public int getInitUnitID() {
            return InitUnitID;
        }

        public void setInitUnitID(int initUnitID) {
            InitUnitID = initUnitID;
        }

        public int getIsDeposit() {
            return IsDeposit;
        }

        public void setIsDeposit(int isDeposit) {
            IsDeposit = isDeposit;
        }

        public int getIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(int isSelf) {
            IsSelf = isSelf;
        }

        public String getLAT() {
            return LAT;
        }

        public void setLAT(String LAT) {
            this.LAT = LAT;
        }

        public String getLONG() {
            return LONG;
        }

        public void setLONG(String LONG) {
            this.LONG = LONG;
        }

        public double getLeasePrice() {
            return LeasePrice;
        }

        public void setLeasePrice(double leasePrice) {
            LeasePrice = leasePrice;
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

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double payMoney) {
            PayMoney = payMoney;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public String getReturnDate() {
            return ReturnDate;
        }

        public void setReturnDate(String returnDate) {
            ReturnDate = returnDate;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String updateDate) {
            UpdateDate = updateDate;
        }
    }
}
