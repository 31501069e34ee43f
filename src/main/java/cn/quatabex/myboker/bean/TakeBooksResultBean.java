/*
 * Holds a result made of a message string, a success flag, a total count and a list of DataBean
 * records. Its getters and setters store and return values with no checks or copies, and none of
 * them depends on another or on call order. Each DataBean carries one book record's fields plus a
 * local selection flag. It implements ActivityDetailItem, so it can be passed to code typed on
 * that interface.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class TakeBooksResultBean {
    private String msg;
    /**
     * Defaults to false until set, so an instance that was never filled in reads as unsuccessful.
     */
    private boolean success;
    /**
     * Kept apart from data and never checked against it here, so it can differ from
     * getData().size().
     */
    private int total;

    /**
     * Null until setData is called, so code that iterates it must handle null as well as an empty
     * list.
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getData, and the reverse.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because it implements ActivityDetailItem, instances can sit in the same collections as other
     * items of that type, such as UserLookItemBean.
     */
    public static class DataBean implements ActivityDetailItem {
        private String Code;
        private int DeviceID;
        private String Publisher;
        private String NickName;
        private String Category;
        private int count;
        private String DeviceNo;

        /**
         * The selection flag is read and written through isTakeBookSelect and setTakeBookSelect,
         * and it starts false, so every new record begins unselected.
         */
        private boolean isTakeBookSelect;
        /**
         * The field name itself starts with is, so the getter shares its name and the bean
         * property is takeBookSelect, which matches the setter.
         */
        public boolean isTakeBookSelect() {
            return isTakeBookSelect;
        }

        public void setTakeBookSelect(boolean takeBookSelect) {
            isTakeBookSelect = takeBookSelect;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            DeviceNo = deviceNo;
        }

        /**
         * The fields from here down are declared after the first accessors but work the same way:
         * each has one getter and one setter that copy the value straight in or out.
         */
        private int OrderID;
        /**
         * Amounts such as Deposit, PayMoney and the various prices are doubles, and no rounding or
         * scale is applied on set or get.
         */
        private double Deposit;
        /**
         * IsDeposit is an int, not a boolean, so any value passes through unchanged. The same
         * applies to OrderStatus, Status and IsSelf, and this class gives no meaning to particular
         * values.
         */
        private int IsDeposit;
        private double PayMoney;
        /**
         * Dates such as ReturnDate, CreateDate and UpdateDate are kept as raw strings with no
         * parsing, so any format check falls to the caller.
         */
        private String ReturnDate;
        /**
         * Typed Object, so a stored value comes back uncast, and callers must check its runtime
         * type before using it. The same holds for QRCode, Address, LONG and LAT.
         */
        private Object CurrentDeviceNo;
        private String Title;
        private String Summary;
        private String ImagesLarge;
        private String ImagesMedium;
        private double Price;
        private int OrderStatus;
        private Object QRCode;
        /**
         * A long here, while the same-named field in WriteAndTakeBookResultBean.DataBean is an
         * int, so moving a value from this class to that one needs a narrowing cast.
         */
        private long MemberBookID;
        private int MemberID;
        /**
         * A String here but an int in WriteAndTakeBookResultBean.DataBean, so values moved between
         * the two need conversion.
         */
        private String ISBNID;
        private int InitUnitID;
        private int CurrentUnitID;
        private int Status;
        private double SalePrice;
        private double LeasePrice;
        private double PlatformPrice;
        private int IsSelf;
        private String CreateDate;
        private String UpdateDate;
        private int LibraryId;
        private String LibCode;
        private Object Address;
        private Object LONG;
        private Object LAT;


        public String getCode() {
            return Code;
        }

        /**
         * The parameter differs from the field only by case (code versus Code), which is enough
         * for a plain assignment to reach the field without this.
         */
        public void setCode(String code) {
            Code = code;
        }

        public int getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(int deviceID) {
            DeviceID = deviceID;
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

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public double getDeposit() {
            return Deposit;
        }

        /**
         * The parameter has exactly the field's name, so this. is required; without it the
         * assignment would write the parameter to itself and leave the field unchanged.
         */
        public void setDeposit(double Deposit) {
            this.Deposit = Deposit;
        }

        public int getIsDeposit() {
            return IsDeposit;
        }

        public void setIsDeposit(int IsDeposit) {
            this.IsDeposit = IsDeposit;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double PayMoney) {
            this.PayMoney = PayMoney;
        }

        public String getReturnDate() {
            return ReturnDate;
        }

        public void setReturnDate(String ReturnDate) {
            this.ReturnDate = ReturnDate;
        }

        public Object getCurrentDeviceNo() {
            return CurrentDeviceNo;
        }

        public void setCurrentDeviceNo(Object CurrentDeviceNo) {
            this.CurrentDeviceNo = CurrentDeviceNo;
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

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public Object getQRCode() {
            return QRCode;
        }

        public void setQRCode(Object QRCode) {
            this.QRCode = QRCode;
        }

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

        public String getISBNID() {
            return ISBNID;
        }

        public void setISBNID(String ISBNID) {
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

        public String getLibCode() {
            return LibCode;
        }

        public void setLibCode(String LibCode) {
            this.LibCode = LibCode;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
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
    }
}
