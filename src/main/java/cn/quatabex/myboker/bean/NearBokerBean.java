/*
 * Holds one page of book rows plus its page index, status text, success flag and total count. Each
 * DataBean is a flat mutable record of one book: its text and images, prices and deposit, member,
 * order, unit and device identifiers, location strings, delivery address, dates and a new flag.
 * Getters return the stored field and setters overwrite it, with no validation or derived values,
 * and unset fields stay null, false or 0. The outer bean is itself an ActivityDetailItem and is
 * not Serializable, while DataBean is both an ActivityDetailItem and Serializable.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.io.Serializable;
import java.util.List;

public class NearBokerBean implements ActivityDetailItem {

    private String msg;
    private boolean success;
    private int total;
    /**
     * This is the page index for the whole result. Each DataBean also has its own PageIndex field,
     * and nothing here keeps the two in step.
     */
    private int PageIndex;
    private List<DataBean> data;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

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
     * Returns the stored list directly, or null before setData runs, so callers check for null and
     * see changes made through the returned reference.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This static nested class needs no enclosing NearBokerBean instance. It declares no
     * serialVersionUID, so Java computes one from its fields, and any field change breaks
     * deserialization of rows stored earlier.
     */
    public static class DataBean implements ActivityDetailItem, Serializable {

        private long MemberBookID;
        private long ISBNID;
        private String Title;
        /**
         * QRCode is an Object here, unlike the String field in MyStorageBookBean.DataBean, so
         * copying between the two row types needs a cast or conversion. For serialization, the
         * value must be null or Serializable.
         */
        private Object QRCode;
        private String Summary;
        private String ImagesLarge;
        private String ImagesMedium;
        private int MemberID;
        private int Status;
        private String ReturnDate;
        private int InitUnitID;
        private int CurrentUnitID;
        private String CurrentDeviceNo;
        private int CurrentDeviceID;
        /**
         * These three prices are doubles that are stored and returned without rounding, so
         * arithmetic on them gives binary floating-point results.
         */
        private double LeasePrice;
        private double PlatformPrice;
        private double SalePrice;
        private int LibraryId;
        /**
         * LibCode is typed as Object, so readers must cast it or check it with instanceof. When
         * the row is serialized, a value that is not Serializable makes writing throw
         * NotSerializableException.
         */
        private Object LibCode;
        private String Address;
        /**
         * LONG and LAT, like DeviceLONG and DeviceLAT, are strings, so the caller parses them and
         * must handle null or unparsable text.
         */
        private String LONG;
        private String LAT;
        /**
         * IsSelf and IsDeposit are ints rather than booleans, so callers compare them with
         * numbers. No allowed values are enforced here.
         */
        private int IsSelf;
        private int IsDeposit;
        private String Binding;
        private double Price;
        private String Publisher;
        private String Author;
        private String BuyDate;
        /**
         * Each row carries its own paging values, separate from the outer PageIndex. They default
         * to 0 and are not validated.
         */
        private int PageIndex;
        private int PageSize;
        private String NickName;
        private int Quantity;
        private String DeviceNo;
        private int OrderID;
        /**
         * OrderStatus, like Status, is a bare int, with no constants or range checks anywhere in
         * this class.
         */
        private int OrderStatus;
        private double Deposit;
        private double PayMoney;
        /**
         * Through isNew/setNew, bean introspection names this property new. Because new is a Java
         * keyword, the property can be read by name through introspection but can never be a Java
         * identifier.
         */
        private boolean IsNew;
        private boolean IsRecommend;
        private String Category;
        private String DeviceLONG;
        private String DeviceLAT;
        /**
         * DeliveryAddress is a separate string from Address above. Of the two row types shown,
         * only this one has it.
         */
        private String DeliveryAddress;
        /**
         * Creation and update times are stored as the strings that were set. Nothing parses them,
         * so comparing or ordering them is left to callers.
         */
        private String CreateDate;
        private String UpdateDate;

        public boolean isNew() {
            return IsNew;
        }

        public void setNew(boolean aNew) {
            IsNew = aNew;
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

        public String getDeliveryAddress() {
            return DeliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            DeliveryAddress = deliveryAddress;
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
         * The doubled prefix comes from the field name IsRecommend, so introspection reports this
         * accessor as the property isRecommend.
         */
        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean isRecommend) {
            IsRecommend = isRecommend;
        }

        /**
         * This getter returns Object, so code that shares handling with MyStorageBookBean rows,
         * where the same getter returns a String, must convert the value first.
         */
        public Object getQRCode() {
            return QRCode;
        }

        public void setQRCode(Object qRCode) {
            QRCode = qRCode;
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
         * By the JavaBeans rule that keeps a name unchanged when its first two letters are
         * capitals, getLONG and getLAT expose the properties LONG and LAT.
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
