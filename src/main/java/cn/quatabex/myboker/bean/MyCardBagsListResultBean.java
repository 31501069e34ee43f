/*
 * Holds a list of card types. The outer object carries msg, a success flag, total, id, PageIndex,
 * an Object code and a list of DataBean rows. Each row describes one card type: name, level, book
 * count, free days, overdue charge, price, months, rules, card and enable flags, and sort value,
 * plus a selection flag and Time and DayCount values. Accessors only store and return fields;
 * nothing is checked or computed. DataBean implements CardBagItem, so rows can be passed wherever
 * that type is expected.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.CardBagItem;

import java.util.List;

public class MyCardBagsListResultBean {

    /**
     * code is typed Object, so getCode() may return any type or null, and callers have to check it
     * before casting.
     */
    private Object code;
    private String msg;
    private boolean success;
    private int total;
    private int id;
    private int PageIndex;
    /**
     * data is null until setData is called, and getData() returns this same list, not a copy.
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

    public static class DataBean implements CardBagItem{

        /**
         * Starts false, so every row begins unselected; it changes only through setCardBagsSelect
         * and is read with isCardBagsSelect().
         */
        private boolean isCardBagsSelect;

        public boolean isCardBagsSelect() {
            return isCardBagsSelect;
        }

        public void setCardBagsSelect(boolean cardBagsSelect) {
            isCardBagsSelect = cardBagsSelect;
        }

        private String Time;

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        private int DayCount;

        public int getDayCount() {
            return DayCount;
        }

        public void setDayCount(int dayCount) {
            DayCount = dayCount;
        }

        private int MemberTypeID;
        private String MemberTypeName;
        private int MemberLevel;
        private int BooksNumber;
        private int FreeDays;
        /**
         * OverDue and Price are doubles, so adding, for example, 0.1 and 0.2 gives
         * 0.30000000000000004; round before display.
         */
        private double OverDue;
        private double Price;
        private int Months;

        public int getMemberTypeID() {
            return MemberTypeID;
        }

        public void setMemberTypeID(int memberTypeID) {
            MemberTypeID = memberTypeID;
        }

        public String getMemberTypeName() {
            return MemberTypeName;
        }

        public void setMemberTypeName(String memberTypeName) {
            MemberTypeName = memberTypeName;
        }

        public int getMemberLevel() {
            return MemberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            MemberLevel = memberLevel;
        }

        public int getBooksNumber() {
            return BooksNumber;
        }

        public void setBooksNumber(int booksNumber) {
            BooksNumber = booksNumber;
        }

        public int getFreeDays() {
            return FreeDays;
        }

        public void setFreeDays(int freeDays) {
            FreeDays = freeDays;
        }

        public double getOverDue() {
            return OverDue;
        }

        public void setOverDue(double overDue) {
            OverDue = overDue;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public int getMonths() {
            return Months;
        }

        public void setMonths(int months) {
            Months = months;
        }

        public String getRules() {
            return Rules;
        }

        public void setRules(String rules) {
            Rules = rules;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * The getters are named isIsCard() and isIsEnable(), so the field's Is prefix stays after
         * the boolean is-prefix; both flags read false until set.
         */
        public boolean isIsCard() {
            return IsCard;
        }

        public void setIsCard(boolean isCard) {
            IsCard = isCard;
        }

        public boolean isIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(boolean isEnable) {
            IsEnable = isEnable;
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

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        /**
         * These fields are declared after their accessors; Java resolves them regardless of
         * position.
         */
        private String Rules;
        private String Remark;
        private boolean IsCard;
        private boolean IsEnable;
        private String CreateDate;
        private String UpdateDate;
        /**
         * Sort is a plain int, and nothing in this class orders the rows by it.
         */
        private int Sort;

    }
}
