/*
 * Mutable holder for a paged result: the outer object carries status fields, counts and a list of
 * DataBean rows, and each row is a flat record of book, order, device and price fields. No method
 * computes, converts or checks anything. Each getter returns the value last stored by its setter,
 * or Java's default (null, 0, 0.0 or false) if that setter was never called. Nothing enforces an
 * order of calls, and the outer fields and the rows are never kept in step with each other.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class NearBookCaseWindowBean {

    /**
     * msg and success are set independently, so success can be false while msg is null, or true
     * while msg holds text.
     */
    private String msg;
    private boolean success;
    /**
     * total is its own int and is never compared with data.size(), so code that pages through rows
     * should not assume the two agree.
     */
    private int total;
    private int id;
    /**
     * The outer PageIndex is separate from the PageIndex field inside each DataBean; setting one
     * leaves every other copy unchanged.
     */
    private int PageIndex;
    /**
     * code is typed Object, so getCode returns whatever was stored (an Integer, a String or null).
     * Callers must test it with instanceof before casting, or a wrong cast throws
     * ClassCastException.
     */
    private Object code;

    /**
     * data stays null until setData is called, so callers must tell null apart from an empty list.
     * getData returns the stored list reference itself, so changes made through it show up in this
     * bean.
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

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because DataBean implements ActivityDetailItem, a row can be passed wherever that interface
     * type is expected; none of the methods below is marked as overriding it. Like the outer
     * class, it is only fields with a get/set pair each.
     */
    public static class DataBean implements ActivityDetailItem{
        /**
         * A row whose distance was never set reads 0.0, which looks the same as a real zero
         * distance.
         */
        private double Distance;
        /**
         * Each boolean getter puts the "is" prefix in front of the field name, so callers use
         * isIsNew and isIsRecommend.
         */
        private boolean IsNew;
        private boolean IsRecommend;
        private double Price;
        private int Quantity;
        /**
         * BuyDate, ReturnDate, UpdateDate and PubDate are kept as raw Strings and are never
         * parsed. Comparing them as text sorts them by date only if every value uses the same
         * zero-padded layout.
         */
        private String BuyDate;
        /**
         * Author, Binding, Title, Summary and the image fields are typed Object, so each reads
         * null until set and must be type-checked before it is cast.
         */
        private Object Author;
        private Object Binding;
        private Object DeviceNo;
        private int OrderID;
        private double Deposit;
        /**
         * IsDeposit is an int, unlike the boolean IsNew, and any int is accepted. This class gives
         * no meaning to particular values.
         */
        private int IsDeposit;
        /**
         * PayMoney and Deposit are independent doubles; neither is derived from the other or from
         * any price field.
         */
        private double PayMoney;
        private String ReturnDate;
        private Object Title;
        private Object Summary;
        private Object ImagesLarge;
        private Object ImagesMedium;
        private Object QRCode;
        private Object AgeRange;
        private String UpdateDate;
        private int LibraryID;
        /**
         * ISBNID (an int) and ISBN (an Object) are separate fields, so setting one never updates
         * the other.
         */
        private int ISBNID;
        private Object ISBN;
        private Object CreateDate;
        /**
         * LONG and LAT, like DeviceLAT and DeviceLONG further down, are Object-typed pairs that
         * are never converted here. Numeric use needs a caller-side conversion, for example
         * doubleValue on a Double or Double.parseDouble on a String.
         */
        private Object LONG;
        private Object LAT;
        private String PubDate;
        private String Publisher;
        /**
         * Each row carries its own PageIndex and PageSize, and nothing reads them to slice data.
         */
        private int PageIndex;
        private int PageSize;
        private Object Address;
        /**
         * BrrowCount and BrrowYield keep their spelling in the accessor names as well, so renaming
         * a field alone leaves getBrrowCount and setBrrowCount unchanged.
         */
        private int BrrowCount;
        private double BrrowYield;
        private Object Category;
        private Object Code;
        /**
         * CurrentDeviceID, CurrentDeviceNo and DeviceNo are three unrelated fields, and the
         * setters never keep them consistent with each other.
         */
        private int CurrentDeviceID;
        private Object CurrentDeviceNo;
        private int CurrentUnitID;
        /**
         * CurrentUnitNO (with uppercase NO) is a different field from UnitNo, and its accessors
         * keep that casing: getCurrentUnitNO and setCurrentUnitNO.
         */
        private int CurrentUnitNO;
        private int CurrentUnitStatus;
        private String DeliveryAddress;
        private Object DeviceLAT;
        private Object DeviceLONG;
        private int FIDAdvertiser;
        private int InitUnitID;
        private boolean IsBuy;
        /**
         * IsBuy above is a boolean, while IsSelf is an int that accepts any value.
         */
        private int IsSelf;
        /**
         * LeasePrice, PlatformPrice and SalePrice are stored independently of Price, so setting
         * one price leaves the others at their own values, 0.0 by default.
         */
        private double LeasePrice;
        private Object LibCode;
        private int MemberBookID;
        private int MemberID;
        private String NickName;
        private int OrderStatus;
        private double PlatformPrice;
        private double SalePrice;
        private int Status;
        private int StockID;
        private int UnitNo;

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public boolean isIsNew() {
            return IsNew;
        }

        public void setIsNew(boolean IsNew) {
            this.IsNew = IsNew;
        }

        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public Object getQRCode() {
            return QRCode;
        }

        public void setQRCode(Object QRCode) {
            this.QRCode = QRCode;
        }

        public Object getAgeRange() {
            return AgeRange;
        }

        public void setAgeRange(Object AgeRange) {
            this.AgeRange = AgeRange;
        }

        public double getPrice() {
            return Price;
        }

        /**
         * The parameter name differs from the field only in case, so a bare assignment writes the
         * field. If the parameter were renamed to Price, this line would assign the parameter to
         * itself and the field would stay unchanged.
         */
        public void setPrice(double price) {
            Price = price;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public int getLibraryID() {
            return LibraryID;
        }

        public void setLibraryID(int LibraryID) {
            this.LibraryID = LibraryID;
        }

        public int getISBNID() {
            return ISBNID;
        }

        public void setISBNID(int ISBNID) {
            this.ISBNID = ISBNID;
        }

        public Object getISBN() {
            return ISBN;
        }

        public void setISBN(Object ISBN) {
            this.ISBN = ISBN;
        }

        public Object getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(Object CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getLONG() {
            return LONG;
        }

        public void setLONG(Object LONG) {
            this.LONG = LONG;
        }

        public Object getLAT() {
            return LAT;
        }

        public void setLAT(Object LAT) {
            this.LAT = LAT;
        }

        public String getPublisher() {
            return Publisher;
        }

        public void setPublisher(String publisher) {
            Publisher = publisher;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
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

        public String getBuyDate() {
            return BuyDate;
        }

        public void setBuyDate(String buyDate) {
            BuyDate = buyDate;
        }

        public Object getAuthor() {
            return Author;
        }

        public void setAuthor(Object author) {
            Author = author;
        }

        public Object getBinding() {
            return Binding;
        }

        public void setBinding(Object binding) {
            Binding = binding;
        }

        public Object getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(Object deviceNo) {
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

        public String getPubDate() {
            return PubDate;
        }

        public void setPubDate(String pubDate) {
            PubDate = pubDate;
        }

        public int getStockID() {
            return StockID;
        }

        public void setStockID(int stockID) {
            StockID = stockID;
        }

        public Object getCode() {
            return Code;
        }

        public void setCode(Object code) {
            Code = code;
        }

        public Object getCategory() {
            return Category;
        }

        public void setCategory(Object category) {
            Category = category;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public int getUnitNo() {
            return UnitNo;
        }

        public void setUnitNo(int unitNo) {
            UnitNo = unitNo;
        }

        public int getCurrentUnitNO() {
            return CurrentUnitNO;
        }

        public void setCurrentUnitNO(int currentUnitNO) {
            CurrentUnitNO = currentUnitNO;
        }

        public int getCurrentUnitStatus() {
            return CurrentUnitStatus;
        }

        public void setCurrentUnitStatus(int currentUnitStatus) {
            CurrentUnitStatus = currentUnitStatus;
        }

        public String getDeliveryAddress() {
            return DeliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            DeliveryAddress = deliveryAddress;
        }

        public int getBrrowCount() {
            return BrrowCount;
        }

        public void setBrrowCount(int brrowCount) {
            BrrowCount = brrowCount;
        }

        public double getBrrowYield() {
            return BrrowYield;
        }

        public void setBrrowYield(double brrowYield) {
            BrrowYield = brrowYield;
        }

        public Object getDeviceLONG() {
            return DeviceLONG;
        }

        public void setDeviceLONG(Object deviceLONG) {
            DeviceLONG = deviceLONG;
        }

        public Object getDeviceLAT() {
            return DeviceLAT;
        }

        public void setDeviceLAT(Object deviceLAT) {
            DeviceLAT = deviceLAT;
        }

        public Object getCurrentDeviceNo() {
            return CurrentDeviceNo;
        }

        public void setCurrentDeviceNo(Object currentDeviceNo) {
            CurrentDeviceNo = currentDeviceNo;
        }

        public int getCurrentDeviceID() {
            return CurrentDeviceID;
        }

        public void setCurrentDeviceID(int currentDeviceID) {
            CurrentDeviceID = currentDeviceID;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        public boolean isIsBuy() {
            return IsBuy;
        }

        public void setIsBuy(boolean isBuy) {
            IsBuy = isBuy;
        }

        public int getFIDAdvertiser() {
            return FIDAdvertiser;
        }

        /**
         * The parameter fidAdvertiser differs in case from FIDAdvertiser, which is why a bare
         * assignment reaches the field.
         */
        public void setFIDAdvertiser(int fidAdvertiser) {
            FIDAdvertiser = fidAdvertiser;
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

        public Object getLibCode() {
            return LibCode;
        }

        public void setLibCode(Object libCode) {
            LibCode = libCode;
        }

        /**
         * Address is the last Object-typed field; like the rest, it returns exactly the reference
         * that was stored, or null.
         */
        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object address) {
            Address = address;
        }
    }
}
