/*
 * Holds one card-wallet result. The outer object carries msg, a success flag, total, id, PageIndex
 * and an Object code around a single DataBean rather than a list. The DataBean carries one card
 * record: type ID and name, an expiry flag, open and end dates, today and total fees, today and
 * total borrow counts, and fields such as Creator and UpdateUser. Every accessor just stores or
 * returns a field; nothing here compares dates or counts days.
 */
package cn.quatabex.myboker.bean;

/**
 *Description:我的会员卡包Item项
 */
public class MyCardsBagsItemBean {


    /**
     * code is typed Object, so callers have to check its runtime type before casting.
     */
    private Object code;
    private String msg;
    private boolean success;
    /**
     * data is a single DataBean. It is null until setData is called, so calling getData().getX()
     * on a fresh object throws NullPointerException.
     */
    private DataBean data;
    private int total;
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

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Record type. Declarations are spread between the accessors, which has no effect on
     * behaviour.
     */
    public static class DataBean {
        /*会员卡包是否过期*/
        private boolean IsPast;

        /**
         * Returns the stored flag; IsPast is false until set and is not derived from EndDate.
         */
        public boolean isIsPast() {
            return IsPast;
        }

        public void setIsPast(boolean isPast) {
            IsPast = isPast;
        }

        private String MemberTypeName;

        public String getMemberTypeName() {
            return MemberTypeName;
        }

        public void setMemberTypeName(String memberTypeName) {
            MemberTypeName = memberTypeName;
        }

        /**
         * Number and Days are ints that are returned unchanged; until set, they read 0.
         */
        private int Number;

        private double Amount;
        /**
         * EndDate, OpenDate, Time, Date and the create and update dates are Strings, so any format
         * is kept as given and no date arithmetic happens here.
         */
        private String EndDate;

        private String OpenDate;

        private String Creator;
        private String UpdateDate;
        private String UpdateUser;
        private String Remark;
        private String CreateDate;
        private int Status;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public int getMemberTypeID() {
            return MemberTypeID;
        }

        public void setMemberTypeID(int memberTypeID) {
            MemberTypeID = memberTypeID;
        }

        private int MemberTypeID;
        private int MemberID;
        /**
         * MemberTypeRecordID is a long, while MemberTypeID and MemberID are ints.
         */
        private long MemberTypeRecordID;

        public double getFeeTotal() {
            return FeeTotal;
        }

        public void setFeeTotal(double feeTotal) {
            FeeTotal = feeTotal;
        }

        public double getFeeToday() {
            return FeeToday;
        }

        public void setFeeToday(double feeToday) {
            FeeToday = feeToday;
        }

        /**
         * FeeToday and FeeTotal are independent doubles; FeeTotal is not kept as a running sum of
         * FeeToday, so both have to be set.
         */
        private double FeeToday;
        private double FeeTotal;

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }
        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }
        public int getNumber() {
            return Number;
        }

        public void setNumber(int number) {
            Number = number;
        }

        public int getDays() {
            return Days;
        }

        public void setDays(int days) {
            Days = days;
        }

        private String Time;
        private String Date;

        private int Days;
        /*表示每天书籍借阅量*/
        private int UserToday;

        /**
         * UserToday and UserTotal are separate ints, and nothing here keeps the total at or above
         * today's count.
         */
        public int getUserTotal() {
            return UserTotal;
        }

        public void setUserTotal(int userTotal) {
            UserTotal = userTotal;
        }

        public int getUserToday() {
            return UserToday;
        }

        public void setUserToday(int userToday) {
            UserToday = userToday;
        }

        /*表示总共的书籍借阅量*/
        private int UserTotal;

        /**
         * Returns the long record ID as stored, or 0 if it was never set.
         */
        public long getMemberTypeRecordID() {
            return MemberTypeRecordID;
        }

        public void setMemberTypeRecordID(long memberTypeRecordID) {
            MemberTypeRecordID = memberTypeRecordID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getOpenDate() {
            return OpenDate;
        }

        public void setOpenDate(String OpenDate) {
            this.OpenDate = OpenDate;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(String UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }


    }
}
