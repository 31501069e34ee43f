/*
 * Holds a set of activity comments: a message, a success flag, a total count and a list of
 * DataBean rows. Each row carries an avatar URL, nick name, date, text and a relation code. The
 * reply itself is not a row; its DataBean entries are FootItem rows that go into the list after
 * the head row.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.FootItem;

import java.util.List;

/**
 * Reply with the comments on one activity.
 */
public class ActivityDetailResultBean {

    private String msg;
    private boolean success;
    /**
     * A count kept apart from data, so it can differ from the list's size; for example, total can
     * be 25 while data holds 10 entries.
     */
    private int total;
    /**
     * getData returns this list itself, not a copy; it is null until set.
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
     * One comment row: a FootItem, so it takes the list's comment layout after the head row.
     * RelationStatus: 1 followed, 2 the user himself.
     */
    public static class DataBean implements FootItem {

        private String HeadImgUrl;
        private String NickName;
        private String PubDate;
        private String Comment;
        /**
         * An int, so a value that was never set reads as 0, which is neither of the codes the
         * class comment names.
         */
        private int RelationStatus;

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getPubDate() {
            return PubDate;
        }

        public void setPubDate(String PubDate) {
            this.PubDate = PubDate;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public int getRelationStatus() {
            return RelationStatus;
        }

        public void setRelationStatus(int RelationStatus) {
            this.RelationStatus = RelationStatus;
        }
    }
}
