/*
 * Holds one page of results: the outer object carries a status flag, a message, an id, a total
 * count, a page index and a list of DataBean records. Each DataBean describes one record with
 * member identity fields, view and comment counts, text and date strings, and a nested list of
 * ImageListBean entries. Every accessor only stores or returns its field as given, with no
 * validation, copying or derived values. The two nested classes implement Serializable and the
 * outer class does not. Fields that are never set keep Java defaults: 0, false or null.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, so Java serialization can handle its nested records on
 * their own but not a whole result.
 */
public class QuanZiResultBean {

    private int id;
    private String msg;
    private boolean success;
    private int total;
    /**
     * getData returns this same list reference, so changes made through it affect this object, and
     * it stays null until setData is called.
     */
    private List<DataBean> data;
    /**
     * Unlike the other outer fields, this one starts with a capital letter, and its accessors are
     * still getPageIndex and setPageIndex. It stays 0 when never set.
     */
    private int PageIndex;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or retyping fields changes it and stops previously serialized instances from being
     * read back.
     */
    public static class DataBean implements ActivityDetailItem, Serializable{

        private String AccountName;
        private String NickName;
        private String UserName;
        private int RelationStatus;
        private String HeadImgUrl;
        private String PubDate;
        /**
         * Held as a long, while ImageListBean keeps its own ShareReadingRecordID as an int, so
         * copying this value into an image entry works only while it fits int range.
         */
        private long ShareReadingRecordID;
        private int ISBNID;
        private int MemberID;
        private String ShareContent;
        /**
         * Images is a single String kept apart from the ShareReadingImageList list, and nothing
         * here keeps the two in step.
         */
        private String Images;
        private int ViewCount;
        private int CommnetCount;
        private String CreateDate;
        /**
         * For a DataBean to go through Java serialization, this list's implementation and each
         * element must be serializable as well; ImageListBean declares Serializable.
         */
        private List<ImageListBean> ShareReadingImageList;

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String accountName) {
            AccountName = accountName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public int getRelationStatus() {
            return RelationStatus;
        }

        public void setRelationStatus(int relationStatus) {
            RelationStatus = relationStatus;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            HeadImgUrl = headImgUrl;
        }

        public String getPubDate() {
            return PubDate;
        }

        public void setPubDate(String pubDate) {
            PubDate = pubDate;
        }

        public long getShareReadingRecordID() {
            return ShareReadingRecordID;
        }

        public void setShareReadingRecordID(long shareReadingRecordID) {
            ShareReadingRecordID = shareReadingRecordID;
        }

        public int getISBNID() {
            return ISBNID;
        }

        public void setISBNID(int ISBNID) {
            this.ISBNID = ISBNID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        public String getShareContent() {
            return ShareContent;
        }

        public void setShareContent(String shareContent) {
            ShareContent = shareContent;
        }

        public String getImages() {
            return Images;
        }

        public void setImages(String images) {
            Images = images;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int viewCount) {
            ViewCount = viewCount;
        }

        public int getCommnetCount() {
            return CommnetCount;
        }

        public void setCommnetCount(int commnetCount) {
            CommnetCount = commnetCount;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public List<ImageListBean> getShareReadingImageList() {
            return ShareReadingImageList;
        }

        public void setShareReadingImageList(List<ImageListBean> shareReadingImageList) {
            ShareReadingImageList = shareReadingImageList;
        }

        /**
         * If BaseItem is not itself Serializable, its state is not written out, and deserializing
         * needs an accessible no-argument constructor on BaseItem.
         */
        public static class ImageListBean extends BaseItem
                              		implements Serializable{

            private String CreateDate;
            private String Creator;
            private int ImageID;
            private String ImageUrl;
            private int ShareReadingRecordID;
            /**
             * Sort and Type are stored exactly as set, and this class never orders or filters the
             * image list by them.
             */
            private int Sort;
            private int Type;

            public int getShareReadingRecordID() {
                return ShareReadingRecordID;
            }

            public void setShareReadingRecordID(int shareReadingRecordID) {
                ShareReadingRecordID = shareReadingRecordID;
            }

            public int getImageID() {
                return ImageID;
            }

            public void setImageID(int imageID) {
                ImageID = imageID;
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
