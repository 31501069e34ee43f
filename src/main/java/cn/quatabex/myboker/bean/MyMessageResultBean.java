/*
 * Holds one page of message entries: a status text, a success flag, a total count and a list of
 * DataBean records, each carrying a title, content, sender, time, type and read, delete, hot and
 * selection flags. Nothing here computes or checks anything. Each setter overwrites one field, and
 * unset fields keep the Java defaults of null, false or 0.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class MyMessageResultBean {

    private String msg;
    private boolean success;
    /**
     * Set separately from data, so nothing here keeps it equal to data.size(); a pager must not
     * assume the two match.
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
     * Returns the stored list itself, or null if setData was never called, so callers check for
     * null before iterating; changes made to the returned list are visible through this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This class is non-static, so by Java rules each instance needs an enclosing
     * MyMessageResultBean and is created as outer.new DataBean().
     */
    public class DataBean implements ActivityDetailItem{

        /**
         * The fields are capitalized while the accessors follow JavaBeans naming, so
         * isRead/setRead expose a bean property called read, not IsRead.
         */
        private boolean IsRead;
        private long MEMNewsID;
        private String NewsTitle;
        private String NewsContent;
        private int MemberID;
        private String CreateUser;
        private String CreateTime;
        private int NewsType;
        private boolean IsDelete;
        private boolean IsHot;
        private int Sort;
        /**
         * Defaults to false on every new entry, and its accessors map it to the bean property
         * messageSelect.
         */
        private boolean isMessageSelect;

        public boolean isRead() {
            return IsRead;
        }

        public void setRead(boolean read) {
            IsRead = read;
        }

        public boolean isMessageSelect() {
            return isMessageSelect;
        }

        public void setMessageSelect(boolean messageSelect) {
            isMessageSelect = messageSelect;
        }

        public long getMEMNewsID() {
            return MEMNewsID;
        }

        public void setMEMNewsID(long MEMNewsID) {
            this.MEMNewsID = MEMNewsID;
        }

        public String getNewsTitle() {
            return NewsTitle;
        }

        public void setNewsTitle(String NewsTitle) {
            this.NewsTitle = NewsTitle;
        }

        public String getNewsContent() {
            return NewsContent;
        }

        public void setNewsContent(String NewsContent) {
            this.NewsContent = NewsContent;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getNewsType() {
            return NewsType;
        }

        public void setNewsType(int NewsType) {
            this.NewsType = NewsType;
        }

        public boolean isDelete() {
            return IsDelete;
        }

        public void setDelete(boolean delete) {
            IsDelete = delete;
        }

        public boolean isHot() {
            return IsHot;
        }

        public void setHot(boolean hot) {
            IsHot = hot;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}
