/*
 * Holds a reply that lists books: the msg and success status pair, a total count and the list of
 * book rows. Each row is a nested DataBean that implements adapter.item.ListItem and carries an
 * id, a title and an image string.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.List;

/**
 * Reply with a list of books (read list, hot list).
 */
public class BorrowBookDetailReadListBean {

    private String msg;
    private boolean success;
    /**
     * Separate from data, so it need not match data.size(). It is 0 when never set.
     */
    private int total;
    /**
     * This is null until setData runs.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One book row.
     */
    public static class DataBean implements ListItem {

        /**
         * An int id whose accessors keep the capital letters: getISBNID and setISBNID.
         */
        private int ISBNID;
        private String Title;
        /**
         * Kept as a raw string. Nothing here loads or checks it.
         */
        private String ImagesMedium;

        public int getISBNID() {
            return ISBNID;
        }

        public void setISBNID(int ISBNID) {
            this.ISBNID = ISBNID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getImagesMedium() {
            return ImagesMedium;
        }

        public void setImagesMedium(String ImagesMedium) {
            this.ImagesMedium = ImagesMedium;
        }
    }
}
