/*
 * Holds one page of the user's feedback as returned by the server. msg and success describe the
 * outcome, total and PageIndex describe the paging, and data lists the entries on this page. Each
 * entry is a ListItem, so the list can be passed to code that works on that item type.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.List;

/**
 * Reply with one page of the user's feedback.
 */
public class IdeaReturnDetailResultBean {

    private String msg;
    private boolean success;
    /**
     * total and PageIndex are ints that default to 0 until set; this class stores them and does
     * not check them against the size of data.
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
     * One feedback entry; IsDeal tells whether it was handled.
     */
    public static class DataBean implements ListItem {

        private String SuggestTitle;
        private String SuggestContent;
        /**
         * The date is kept as text, exactly as received; nothing here parses or reformats it.
         */
        private String SuggestDate;
        private boolean IsDeal;

        public String getSuggestTitle() {
            return SuggestTitle;
        }

        public void setSuggestTitle(String SuggestTitle) {
            this.SuggestTitle = SuggestTitle;
        }

        public String getSuggestContent() {
            return SuggestContent;
        }

        public void setSuggestContent(String SuggestContent) {
            this.SuggestContent = SuggestContent;
        }

        public String getSuggestDate() {
            return SuggestDate;
        }

        public void setSuggestDate(String SuggestDate) {
            this.SuggestDate = SuggestDate;
        }

        /**
         * The getter for IsDeal is named isIsDeal; renaming it or the field changes the accessor
         * name that other code calls.
         */
        public boolean isIsDeal() {
            return IsDeal;
        }

        public void setIsDeal(boolean IsDeal) {
            this.IsDeal = IsDeal;
        }
    }
}
