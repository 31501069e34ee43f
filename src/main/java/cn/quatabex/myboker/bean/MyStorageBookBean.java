/*
 * Holds one page of book records: a status text, a success flag, a total count and a list of
 * DataBean rows. Each row is a flat mutable record of one book, with its text and images, prices
 * and deposit, member, order, unit and device identifiers, location strings, dates and a selection
 * flag. No method derives a value: getters return the stored field and setters overwrite it, and
 * fields start at null, false or 0. DataBean is a static nested class that implements
 * Serializable, so rows can be built and serialized on their own without the outer result, which
 * does not implement Serializable.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.io.Serializable;
import java.util.List;

public class MyStorageBookBean {

    private String msg;
    private boolean success;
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
     * Returns the list reference as stored, or null before setData, so an empty or failed result
     * must be handled by the caller.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because the class is static, no enclosing MyStorageBookBean is needed. No serialVersionUID
     * is declared, so Java derives one from the class's structure. Adding, removing or retyping a
     * field changes that value, and rows serialized before the change then fail to deserialize.
     */
    public static class DataBean implements ActivityDetailItem, Serializable {
        private String Publisher;
        private String NickName;
        private String Category;
        /**
         * This is the one lower-case field in the row. It starts false, and
         * isMyStoragedSelect/setMyStoragedSelect expose it as the bean property myStoragedSelect.
         */
        private boolean myStoragedSelect;
        /**
         * BrrowCount and BrrowYield keep their spelling as they stand, because Java serialization
         * records fields by name. Renaming either one changes the serialized form.
         */
        private int BrrowCount;
        private double BrrowYield;
        /**
         * DeviceLONG and DeviceLAT, like LONG and LAT further down, are strings, so any numeric
         * use means the caller must parse them and deal with null or malformed text.
         */
        private String DeviceLONG;
        private String DeviceLAT;
        /**
         * The paging values are stored on every row, not only on the outer result. Nothing here
         * checks them, and a row that never received them reports 0.
         */
        private int PageIndex;
        private int PageSize;
        private int MemberID;
        private int OrderID;
        /**
         * Status and OrderStatus are plain ints, with no constants or range checks in this class.
         * What each value means is left to the code that reads it.
         */
        private int Status;
        private int OrderStatus;
        private int InitUnitID;
        private int CurrentUnitID;
        private long MemberBookID;
        /**
         * This class holds QRCode as a String, whereas NearBokerBean.DataBean holds it as an
         * Object.
         */
        private String QRCode;
        private long ISBNID;
        private String Title;
        private String Summary;
        private String ImagesLarge;
        private String ImagesMedium;
        /**
         * Money amounts are doubles and are returned unchanged, so sums follow binary floating
         * point: 0.1 + 0.2 gives 0.30000000000000004, and display code has to round.
         */
        private double LeasePrice;
        private double Price;
        private int Quantity;
        private int LibraryId;
        /**
         * LibCode is typed as Object, so readers must cast it or test it with instanceof. When a
         * row is serialized, this value must be null or itself Serializable, or writing throws
         * NotSerializableException.
         */
        private Object LibCode;
        private String Address;
        private String LONG;
        private String LAT;
        private String Binding;
        private String Author;
        /**
         * Dates are kept as the exact strings that were set, with no parsing or format check, so
         * comparing or sorting them is up to the caller.
         */
        private String BuyDate;
        private double SalePrice;
        private double PlatformPrice;
        private int CurrentDeviceID;
        private String CurrentDeviceNo;
        private String DeviceNo;
        private String CreateDate;
        private String UpdateDate;
        /**
         * IsDeposit and IsSelf are ints, while IsRecommend is a boolean, so callers compare these
         * two against numbers instead of testing them as flags.
         */
        private int IsDeposit;
        private double Deposit;
        private double PayMoney;
        private boolean IsRecommend;
        private int IsSelf;
        private String ReturnDate;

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

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public boolean isMyStoragedSelect() {
            return myStoragedSelect;
        }

        public void setMyStoragedSelect(boolean myStoragedSelect) {
            this.myStoragedSelect = myStoragedSelect;
        }

        public int getBrrowCount() {
            return BrrowCount;
        }

        public void setBrrowCount(int BrrowCount) {
            this.BrrowCount = BrrowCount;
        }

        public double getBrrowYield() {
            return BrrowYield;
        }

        public void setBrrowYield(double brrowYield) {
            BrrowYield = brrowYield;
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

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public String getCurrentDeviceNo() {
            return CurrentDeviceNo;
        }

        public void setCurrentDeviceNo(String currentDeviceNo) {
            CurrentDeviceNo = currentDeviceNo;
        }

        /**
         * The current device is held both as an int id and as a string number, and nothing here
         * keeps the two consistent.
         */
        public int getCurrentDeviceID() {
            return CurrentDeviceID;
        }

        public void setCurrentDeviceID(int currentDeviceID) {
            CurrentDeviceID = currentDeviceID;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public String getBuyDate() {
            return BuyDate;
        }

        public void setBuyDate(String BuyDate) {
            this.BuyDate = BuyDate;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getBinding() {
            return Binding;
        }

        public void setBinding(String Binding) {
            this.Binding = Binding;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            DeviceNo = deviceNo;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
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

        public String getImagesLarge() {
            return ImagesLarge;
        }

        public void setImagesLarge(String ImagesLarge) {
            this.ImagesLarge = ImagesLarge;
        }

        public String getImagesMedium() {
            return ImagesMedium;
        }

        public void setImagesMedium(String ImagesMedium) {
            this.ImagesMedium = ImagesMedium;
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

        /**
         * The name has a doubled "is" because the field is IsRecommend. JavaBeans introspection
         * reads this accessor as the property isRecommend.
         */
        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean isRecommend) {
            IsRecommend = isRecommend;
        }

        public String getQRCode() {
            return QRCode;
        }

        public void setQRCode(String QRCode) {
            this.QRCode = QRCode;
        }

        /**
         * MemberBookID and ISBNID are long, while MemberID and the unit ids are int, so passing
         * one of these ids where an int is expected needs an explicit cast.
         */
        public long getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(long MemberBookID) {
            this.MemberBookID = MemberBookID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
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

        public void setInitUnitID(int InitUnitID) {
            this.InitUnitID = InitUnitID;
        }

        public int getCurrentUnitID() {
            return CurrentUnitID;
        }

        public void setCurrentUnitID(int CurrentUnitID) {
            this.CurrentUnitID = CurrentUnitID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public double getLeasePrice() {
            return LeasePrice;
        }

        public void setLeasePrice(double LeasePrice) {
            this.LeasePrice = LeasePrice;
        }

        public double getPlatformPrice() {
            return PlatformPrice;
        }

        public void setPlatformPrice(double PlatformPrice) {
            this.PlatformPrice = PlatformPrice;
        }

        public int getIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(int IsSelf) {
            this.IsSelf = IsSelf;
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

        public int getLibraryId() {
            return LibraryId;
        }

        public void setLibraryId(int LibraryId) {
            this.LibraryId = LibraryId;
        }

        public Object getLibCode() {
            return LibCode;
        }

        public void setLibCode(Object LibCode) {
            this.LibCode = LibCode;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        /**
         * Under the JavaBeans decapitalizing rule, a name whose first two letters are capitals
         * stays as it is, so getLONG, getLAT, getQRCode and getISBNID expose the properties LONG,
         * LAT, QRCode and ISBNID.
         */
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
    }
}
