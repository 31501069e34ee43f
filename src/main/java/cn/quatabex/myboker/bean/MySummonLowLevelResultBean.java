/*
 * Holds one page of the members the user recruited. msg and success describe the outcome, total
 * and PageIndex describe the paging, and data lists the members on this page. Each member is a
 * SummonListItem, so the list can be handed to code built for that item type.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.SummonListItem;

import java.util.List;

/**
 * Reply with one page of the members the user recruited.
 */
public class MySummonLowLevelResultBean {

    private String msg;
    private boolean success;
    /**
     * Both paging values are ints that default to 0; nothing here checks them against the size of
     * data.
     */
    private int total;
    private int PageIndex;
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

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One recruited member.
     */
    public static class DataBean implements SummonListItem {

        private String NickName;
        /**
         * The phone number is kept as text, so a leading plus sign or zero stays as received.
         */
        private String Mobile;
        private String CreateDate;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }
}
