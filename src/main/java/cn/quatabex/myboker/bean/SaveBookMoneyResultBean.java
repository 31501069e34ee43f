/*
 * Holds a result envelope whose data is a single DataBean rather than a list, together with a
 * message, a success flag, a total, an id and a page index. The DataBean describes one order-level
 * record and owns an OrderList of OrderListBean entries, each of which can stand as an
 * ActivityDetailItem. Data flows from the envelope through getData and getOrderList down to each
 * entry. Every link is a plain reference that stays null until its setter runs, and no member
 * computes or checks anything. Callers must guard each step against null and treat 0 in an int
 * field as possibly never set.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class SaveBookMoneyResultBean{

    private String msg;
    private boolean success;
    /**
     * This is a single object, not a list. getData returns null until setData is called, so
     * getData().getOrderList() throws NullPointerException on an envelope whose data was never
     * set.
     */
    private DataBean data;
    /**
     * Kept apart from any list size; nothing here keeps it in step with OrderList.size().
     */
    private int total;
    /**
     * id and PageIndex are int, so both read 0 when never set. By value alone, a caller cannot
     * tell page 0 from a page that was never set.
     */
    private int id;
    private int PageIndex;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what writes the field. Without it,
     * the assignment would only set the parameter to itself and the field would stay 0.
     */
    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    /**
     * One order-level record. Several of its fields are Object where the matching OrderListBean
     * field is typed: Title and DeviceNo are Object here but String on each entry, so reading them
     * here needs a type check and a cast.
     */
    public static class DataBean {

        /**
         * Quantity, PayType and the other int fields read 0 when never set, so 0 may mean either a
         * real zero or an absent value.
         */
        private int Quantity;
        /**
         * Mobile, MobileCode and the other Object fields accept any value. A later cast to String
         * fails with ClassCastException if something else was stored.
         */
        private Object Mobile;
        private int Type;
        private Object MobileCode;
        private int PayType;
        private int OperateType;
        private Object Title;
        private Object ImagesLarge;
        private Object ImagesMedium;
        private Object CodeNo;
        private int DeliveryType;
        /**
         * OrderID, MemberID and MemberBookID are int here, while ReturnBooksResultBean.DataBean
         * keeps OrderID and MemberBookID as long. Moving a value across needs a narrowing cast,
         * and such a cast wraps: (int) 2147483648L gives -2147483648.
         */
        private int OrderID;
        private int MemberID;
        /**
         * Amount and Reward are double, so a sum such as 0.1 + 0.2 gives 0.30000000000000004;
         * there is no rounding in this class.
         */
        private double Amount;
        private int MemberBookID;
        private Object OpenID;
        /**
         * IsSelf is an int here and also on each OrderListBean. The two are independent fields, so
         * setting one does not change the other.
         */
        private int IsSelf;
        private int ChannelType;
        private Object LibCode;
        private int LibraryID;
        private int DeviceID;
        private Object Address;
        private Object DeviceNo;
        /**
         * RewardType is Object here, but it is a String in RewardTypeBean; a String or any other
         * object is accepted by this setter.
         */
        private Object RewardType;
        private double Reward;

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public Object getMobile() {
            return Mobile;
        }

        public void setMobile(Object Mobile) {
            this.Mobile = Mobile;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public Object getMobileCode() {
            return MobileCode;
        }

        public void setMobileCode(Object MobileCode) {
            this.MobileCode = MobileCode;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public int getOperateType() {
            return OperateType;
        }

        public void setOperateType(int OperateType) {
            this.OperateType = OperateType;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }

        public Object getImagesLarge() {
            return ImagesLarge;
        }

        public void setImagesLarge(Object ImagesLarge) {
            this.ImagesLarge = ImagesLarge;
        }

        public Object getImagesMedium() {
            return ImagesMedium;
        }

        public void setImagesMedium(Object ImagesMedium) {
            this.ImagesMedium = ImagesMedium;
        }

        public Object getCodeNo() {
            return CodeNo;
        }

        public void setCodeNo(Object CodeNo) {
            this.CodeNo = CodeNo;
        }

        public int getDeliveryType() {
            return DeliveryType;
        }

        public void setDeliveryType(int DeliveryType) {
            this.DeliveryType = DeliveryType;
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

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public int getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(int MemberBookID) {
            this.MemberBookID = MemberBookID;
        }

        public Object getOpenID() {
            return OpenID;
        }

        public void setOpenID(Object OpenID) {
            this.OpenID = OpenID;
        }

        public int getIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(int IsSelf) {
            this.IsSelf = IsSelf;
        }

        public int getChannelType() {
            return ChannelType;
        }

        public void setChannelType(int ChannelType) {
            this.ChannelType = ChannelType;
        }

        public Object getLibCode() {
            return LibCode;
        }

        public void setLibCode(Object LibCode) {
            this.LibCode = LibCode;
        }

        public int getLibraryID() {
            return LibraryID;
        }

        public void setLibraryID(int LibraryID) {
            this.LibraryID = LibraryID;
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

        public Object getDeviceNo() {
            return DeviceNo;
        }

        public void setDeviceNo(Object DeviceNo) {
            this.DeviceNo = DeviceNo;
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
        /**
         * The entries of this record. The field is declared after the accessors above it, which
         * does not affect access in Java. It is null until setOrderList is called.
         */
        private List<OrderListBean> OrderList;

        /**
         * Returns the stored list reference, not a copy, so changes made through it are seen by
         * every later caller of getOrderList.
         */
        public List<OrderListBean> getOrderList() {
            return OrderList;
        }

        /**
         * Stores the reference as given, including null or an empty list. An empty list gives a
         * loop with no entries, while null has to be checked first.
         */
        public void setOrderList(List<OrderListBean> OrderList) {
            this.OrderList = OrderList;
        }

        /**
         * One entry in OrderList. Implementing ActivityDetailItem lets each entry be handed
         * wherever that type is expected, for example as an element of a List<ActivityDetailItem>.
         */
        public static class OrderListBean  implements ActivityDetailItem{

            /**
             * An int, not a boolean, so it reads 0 until setIsComment is called and can hold any
             * integer value that is set.
             */
            private int isComment;
            private int Quantity;
            private double StoredValue;
            private Object RewardType;
            private double Reward;
            private int OrderID;
            private int MemberID;
            private int MemberBookID;
            /**
             * StartDate, EndDate, CreateDate and UpdateDate are strings kept exactly as set.
             * compareTo on them orders by characters, not by time.
             */
            private String StartDate;
            private String EndDate;
            private int Status;
            private double Amount;
            private int OrderType;
            private int OrderStatus;
            private int PayStatus;
            private int PayWay;
            /**
             * PayPrice, LeasePrice, SalePrice and Amount are separate doubles. None is derived
             * from another, so changing one leaves the others as they were.
             */
            private double PayPrice;
            private int Points;
            private String ImagesMedium;

            /**
             * The UnitNo accessors sit above the field's declaration; the field still reads 0
             * until setUnitNo runs.
             */
            public int getUnitNo() {
                return UnitNo;
            }

            public void setUnitNo(int unitNo) {
                UnitNo = unitNo;
            }

            private int UnitNo;
            private String Code;
            private String ImagesLarge;
            private int DeviceID;
            /**
             * OriginalOrderID and OrderID are both int ids on the entry; nothing here links them
             * or checks one against the other.
             */
            private int OriginalOrderID;
            private Object Remark;
            private String CreateDate;
            private String UpdateDate;
            private double LeasePrice;
            private String Title;
            private double SalePrice;
            /**
             * Author, Remark and Address are Object, so any value can be stored, and readers must
             * check the type before casting.
             */
            private Object Author;

            private int IsSelf;

            public int getIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(int isSelf) {
                IsSelf = isSelf;
            }

            /**
             * Publisher, NickName and Category are String on this entry, matching the same fields
             * on ReturnBooksResultBean.DataBean, so values can be copied across without
             * conversion.
             */
            private String Publisher;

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

            private String NickName;

            public Object getAuthor() {
                return Author;
            }

            public void setAuthor(Object author) {
                Author = author;
            }

            public int getIsComment() {
                return isComment;
            }

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }

            public double getStoredValue() {
                return StoredValue;
            }

            public void setStoredValue(double StoredValue) {
                this.StoredValue = StoredValue;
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

            public int getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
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

            public String getImagesMedium() {
                return ImagesMedium;
            }

            public void setImagesMedium(String ImagesMedium) {
                this.ImagesMedium = ImagesMedium;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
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

            public int getOriginalOrderID() {
                return OriginalOrderID;
            }

            public void setOriginalOrderID(int OriginalOrderID) {
                this.OriginalOrderID = OriginalOrderID;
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

            public double getLeasePrice() {
                return LeasePrice;
            }

            public void setLeasePrice(double LeasePrice) {
                this.LeasePrice = LeasePrice;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public double getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(double SalePrice) {
                this.SalePrice = SalePrice;
            }

            /**
             * DeviceNo is a String on this entry, while the enclosing DataBean keeps its own
             * DeviceNo as Object. The two are separate fields, and setting one does not update the
             * other.
             */
            public String getDeviceNo() {
                return DeviceNo;
            }

            public void setDeviceNo(String deviceNo) {
                DeviceNo = deviceNo;
            }

            private String DeviceNo;

            private Object Address;

            public Object getAddress() {
                return Address;
            }

            public void setAddress(Object address) {
                Address = address;
            }

            /**
             * An int that reads 0 until set; nothing in this class increments it.
             */
            private int ReadCount;

            public int getReadCount() {
                return ReadCount;
            }

            public void setReadCount(int readCount) {
                ReadCount = readCount;
            }

            private String Category;

            public String getCategory() {
                return Category;
            }

            public void setCategory(String category) {
                Category = category;
            }

            /**
             * ISBNID is int here and also on ReturnBooksResultBean.DataBean, so the value can be
             * copied directly between the two.
             */
            private int ISBNID;

            public int getISBNID() {
                return ISBNID;
            }

            public void setISBNID(int ISBNID) {
                this.ISBNID = ISBNID;
            }
        }
    }
}
