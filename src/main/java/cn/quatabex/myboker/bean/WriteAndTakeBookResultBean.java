/*
 * Holds a result with a single DataBean rather than a list, plus a message, a success flag and a
 * total, each read and written through plain accessors with no checks. DataBean repeats many of
 * the book record fields in TakeBooksResultBean.DataBean. Several of those fields share a name but
 * have a different type, so records of the two classes cannot be swapped without converting them.
 */
package cn.quatabex.myboker.bean;

public class WriteAndTakeBookResultBean {
    /**
     * Null until setData runs, so callers that read nested fields through getData must check for
     * null first.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to false, which matches a result that was never filled in.
     */
    private boolean success;
    /**
     * Defaults to 0 and is stored as given, with no check against data, which holds at most one
     * record.
     */
    private int total;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Unlike TakeBooksResultBean.DataBean, it does not implement ActivityDetailItem and has no
     * selection flag, so it cannot be used where that interface is required.
     */
    public static class DataBean {
        /**
         * Address, LAT and LONG are Strings here but Object in TakeBooksResultBean.DataBean, and
         * no parsing is done, so a coordinate stays as text.
         */
        private String Address;
        private String CreateDate;
        /**
         * CurrentDeviceNo, ImagesLarge, ImagesMedium, Summary and Title are typed Object, so
         * callers must check the runtime type and cast before using them as text.
         */
        private Object CurrentDeviceNo;
        private int CurrentUnitID;
        /**
         * Amounts such as Deposit, PayMoney and the prices are doubles, with no rounding applied
         * on set or get.
         */
        private double Deposit;
        private String DeviceNo;
        /**
         * An int here, while TakeBooksResultBean.DataBean stores ISBNID as a String, so leading
         * zeros or non-digit characters cannot be held in this field.
         */
        private int ISBNID;
        private Object ImagesLarge;
        private Object ImagesMedium;
        private int InitUnitID;
        /**
         * IsDeposit, IsSelf, OrderStatus and Status are plain ints, and this class passes them
         * through unchanged without giving meaning to any value.
         */
        private int IsDeposit;
        private int IsSelf;
        private String LAT;
        private String LONG;
        private double LeasePrice;
        private String LibCode;
        private int LibraryId;
        /**
         * An int here but a long in TakeBooksResultBean.DataBean, so identifiers above 2147483647
         * fit only in the other class.
         */
        private int MemberBookID;
        private int MemberID;
        private int OrderID;
        private int OrderStatus;
        private double PayMoney;
        private double PlatformPrice;
        private double Price;
        /**
         * A String here but Object in the other DataBean.
         */
        private String QRCode;
        private String ReturnDate;
        private double SalePrice;
        private int Status;
        private Object Summary;
        private Object Title;
        private String UpdateDate;

        /**
         * The accessors below assign lower-case parameters to capitalised fields, so no this. is
         * needed except where the names match exactly, as in setLONG and setLAT.
         */
        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            DeviceNo = deviceNo;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public double getDeposit() {
            return Deposit;
        }

        public void setDeposit(double deposit) {
            Deposit = deposit;
        }

        public int getIsDeposit() {
            return IsDeposit;
        }

        public void setIsDeposit(int isDeposit) {
            IsDeposit = isDeposit;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double payMoney) {
            PayMoney = payMoney;
        }

        public String getReturnDate() {
            return ReturnDate;
        }

        public void setReturnDate(String returnDate) {
            ReturnDate = returnDate;
        }

        public Object getCurrentDeviceNo() {
            return CurrentDeviceNo;
        }

        public void setCurrentDeviceNo(Object currentDeviceNo) {
            CurrentDeviceNo = currentDeviceNo;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object title) {
            Title = title;
        }

        public Object getSummary() {
            return Summary;
        }

        public void setSummary(Object summary) {
            Summary = summary;
        }

        public Object getImagesLarge() {
            return ImagesLarge;
        }

        public void setImagesLarge(Object imagesLarge) {
            ImagesLarge = imagesLarge;
        }

        public Object getImagesMedium() {
            return ImagesMedium;
        }

        public void setImagesMedium(Object imagesMedium) {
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

        public String getQRCode() {
            return QRCode;
        }

        public void setQRCode(String qRCode) {
            QRCode = qRCode;
        }

        public int getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(int memberBookID) {
            MemberBookID = memberBookID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        public int getISBNID() {
            return ISBNID;
        }

        public void setISBNID(int iSBNID) {
            ISBNID = iSBNID;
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

        public String getLibCode() {
            return LibCode;
        }

        public void setLibCode(String libCode) {
            LibCode = libCode;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getLONG() {
            return LONG;
        }

        /**
         * The parameter has the same name as the field, so this.LONG is what makes the assignment
         * reach the field.
         */
        public void setLONG(String LONG) {
            this.LONG = LONG;
        }

        public String getLAT() {
            return LAT;
        }

        public void setLAT(String LAT) {
            this.LAT = LAT;
        }
    }
}
