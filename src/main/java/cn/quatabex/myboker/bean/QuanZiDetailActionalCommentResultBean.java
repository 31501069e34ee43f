/*
 * Holds a page of comment results: an envelope of message, success flag, total and a list of
 * comment DataBean records. Both the envelope and each record implement FootItem, so either can be
 * used wherever that type is expected. All members are fields with accessors that read or assign
 * directly, with no checks.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.FootItem;

import java.util.List;

/**
 * 全班详情中的评论部分
 * 
 * */
public class QuanZiDetailActionalCommentResultBean  implements FootItem{

	private String msg;
	private boolean success;
	/**
	 * Not tied to the list's size; use data.size() when iterating.
	 */
	private int total;
	/**
	 * Null until set; setData keeps the given list reference without copying it.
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
	 * Static nested record that also implements FootItem, so single comments and the whole result
	 * can share one FootItem list.
	 */
	public static class DataBean implements FootItem {

		private String PubDate;
		private String NickName;
		private String HeadImgUrl;
		private int CommentID;
		private int MemberID;
		private int ShareReadingRecordID;
		private String Comment;
		/**
		 * Declared as Object, so any value can be stored; callers must check the type before
		 * casting.
		 */
		private Object Remark;
		private String Creator;
		private String CreateDate;
		/**
		 * A double, so fractional ratings such as 3.5 are kept as given, with no range check.
		 */
		private double StarLevel;
		private int IsEnabled;
		/**
		 * IsAnonymous, IsEnabled and UserType are ints read as numbers; an unset value reads 0.
		 */
		private int IsAnonymous;
		private int UserType;
        /**
         * An int status with no range check; it reads 0 until set.
         */
        private int RelationStatus;
		public int getRelationStatus() {
			return RelationStatus;
		}

		public void setRelationStatus(int relationStatus) {
			RelationStatus = relationStatus;
		}

		public String getPubDate() {
			return PubDate;
		}

		public void setPubDate(String pubDate) {
			PubDate = pubDate;
		}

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

		public int getShareReadingRecordID() {
			return ShareReadingRecordID;
		}

		public void setShareReadingRecordID(int shareReadingRecordID) {
			ShareReadingRecordID = shareReadingRecordID;
		}

		public String getComment() {
			return Comment;
		}

		public void setComment(String comment) {
			Comment = comment;
		}

		public Object getRemark() {
			return Remark;
		}

		public void setRemark(Object remark) {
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

		public double getStarLevel() {
			return StarLevel;
		}

		public void setStarLevel(double starLevel) {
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
	}
}
