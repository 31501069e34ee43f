/*
 * Holds a page of comments: an outer record with PageIndex, msg, success, total and a list of
 * DataBean entries, each with comment text, a StarLevel, int flags, author display fields and a
 * list of ImageListBean entries. Both nested types implement ActivityDetailItem, and ImageListBean
 * also extends BaseBean, inheriting whatever that class declares. The classes only store and
 * return values; nothing here orders, filters or counts entries.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.BaseBean;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class BorrowBookDetailCommentBean {

    /**
     * PageIndex is held on the outer record and is not checked against total or the size of data.
     */
    private int PageIndex;
    private String msg;
    private boolean success;
    private int total;
    private List<DataBean> data;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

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
     * Returns the stored list reference without copying; null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements ActivityDetailItem{

        private int CommentID;
        private int MemberID;
        private long MemberBookID;
        private String Comment;
        private String Remark;
        private String Creator;
        private String CreateDate;
        /**
         * StarLevel is a float, so half steps such as 3.5 are stored exactly, while a value like
         * 4.1 is stored only approximately.
         */
        private float StarLevel;
        /**
         * IsEnabled, IsAnonymous and UserType are int; this class gives no meaning to their values
         * and does not hide or alter fields based on them.
         */
        private int IsEnabled;
        private int IsAnonymous;
        private int UserType;
        //头像
        private String HeadImgUrl;
        //用户名
        private String UserName;
        /**
         * NickName, UserName and HeadImgUrl are independent; no fallback from one to another
         * happens here.
         */
        private String NickName;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            HeadImgUrl = headImgUrl;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        /**
         * ImageList stays null until set and is returned without copying, so code iterating it has
         * to allow for null.
         */
        private List<ImageListBean> ImageList;

        public int getCommentID() {
            return CommentID;
        }

        public void setCommentID(int commentID) {
            CommentID = commentID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        public long getMemberBookID() {
            return MemberBookID;
        }

        public void setMemberBookID(long memberBookID) {
            MemberBookID = memberBookID;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String creator) {
            Creator = creator;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public float getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(float starLevel) {
            StarLevel = starLevel;
        }

        public int getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(int isEnabled) {
            IsEnabled = isEnabled;
        }

        public int getIsAnonymous() {
            return IsAnonymous;
        }

        public void setIsAnonymous(int isAnonymous) {
            IsAnonymous = isAnonymous;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            ImageList = imageList;
        }

        /**
         * ImageListBean repeats CommentID; nothing here checks that it equals the CommentID of the
         * DataBean holding it.
         */
        public static class ImageListBean extends BaseBean implements ActivityDetailItem{

            private int ImageID;
            private int CommentID;
            private String ImageUrl;
            /**
             * Sort is only stored; ImageList is never reordered by it in this class.
             */
            private int Sort;
            private String Creator;
            private String CreateDate;
            private int Type;

            public int getImageID() {
                return ImageID;
            }

            public void setImageID(int imageID) {
                ImageID = imageID;
            }

            public int getCommentID() {
                return CommentID;
            }

            public void setCommentID(int commentID) {
                CommentID = commentID;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int sort) {
                Sort = sort;
            }

            public String getCreator() {
                return Creator;
            }

            public void setCreator(String creator) {
                Creator = creator;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String createDate) {
                CreateDate = createDate;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }
        }
    }
}
