/*
 * Holds a three-level result: an outer record with msg, success, total and a list of DataBean
 * entries, each DataBean with a Quantity, a FloorNo and its own list of BookListBean entries, and
 * each BookListBean with the fields of one book. Every class only stores data: getters return the
 * stored value or list reference as is, and setters overwrite it without checks. Both nested
 * levels implement ActivityDetailItem, so an entry of either level can be passed where that type
 * is expected. Unset fields keep Java defaults: null for strings and lists, 0 or 0.0 for numbers,
 * false for success.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

/**
 * success and msg are kept apart from data; nothing here fills data in, so a caller reading it
 * must check for null itself.
 */
public class BookCaseResultBean {

    private String msg;
    private boolean success;
    /**
     * total is stored apart from data and is never derived from it, so a record with total 25 and
     * a data list of 10 entries is as valid here as one where they match.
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
     * Returns the list reference itself rather than a copy, so adding to or removing from the
     * result changes this object's list; null when never set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group of books: Quantity and FloorNo describe the group and BookList holds its entries,
     * and no link is kept between Quantity and the list size.
     */
    public static class DataBean implements ActivityDetailItem{

        private int Quantity;
        private String FloorNo;
        private List<BookListBean> BookList;

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            // this. is required because the parameter is also named Quantity; a bare Quantity =
            // Quantity would assign the parameter to itself and leave the field at 0.
            this.Quantity = Quantity;
        }

        public String getFloorNo() {
            return FloorNo;
        }

        public void setFloorNo(String FloorNo) {
            this.FloorNo = FloorNo;
        }

        public List<BookListBean> getBookList() {
            return BookList;
        }

        public void setBookList(List<BookListBean> BookList) {
            this.BookList = BookList;
        }

        public static class BookListBean implements ActivityDetailItem{
            private String LibCode;

            private long MemberBookID;
            private int MemberID;
            private long ISBNID;
            private int InitUnitID;
            private int CurrentUnitID;
            private String CurrentDeviceNo;
            /**
             * Money amounts here and the prices below are double, so arithmetic on them carries
             * binary rounding, e.g. 0.1 + 0.2 evaluates to 0.30000000000000004.
             */
            private double Deposit;
            private double PayMoney;
            /**
             * Dates are kept as text in whatever form they were set; nothing here parses or checks
             * them.
             */
            private String ReturnDate;

            public String getLibCode() {
                return LibCode;
            }

            public void setLibCode(String libCode) {
                LibCode = libCode;
            }

            private int Status;
            private String CreateDate;
            /**
             * IsDeposit and IsSelf are int rather than boolean, so any integer is accepted; this
             * class gives no meaning to particular values.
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
             * Coordinates are held as strings; converting them with Double.parseDouble throws on
             * null or on non-numeric text, so callers must handle both cases.
             */
            private String LONG;
            private String LAT;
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
                // this. is needed because the parameter has the same name as the field; setLONG
                // and setISBNID rely on it in the same way.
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
}
