/*
 * Holds the result of a nearest-bookcase lookup by position: an envelope of message, success flag,
 * total and a list of DataBean records. Each record describes one location with identifiers,
 * status, audit fields and coordinates. All members are fields with accessors that read or assign
 * directly, with no checks and no derived values.
 */
package cn.quatabex.myboker.bean;

import java.util.List;

/**
 * 根据经纬度获取最近书柜的bean
 * 
 * */
public class PreBookCaseResultBean {

	private String msg;
	private boolean success;
	/**
	 * Kept apart from the list; nothing here makes total equal data.size(), so code that loops
	 * should use the list's own size.
	 */
	private int total;
	/**
	 * Null until setData is called, so callers must handle null as well as an empty list.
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

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getData.
	 */
	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public static class DataBean {

		/**
		 * Static nested record, built without an outer instance; its int fields read 0 and its
		 * String fields null when never set.
		 */
		private int ISBNID;
		private String BatchNo;
		private String CompanyName;
		private String Inspector;
		private int Status;
		private String Remark;
		private String CreateDate;
		private String Creator;
		private String QRCode;
		/**
		 * Time, CreateDate and DeliveryDate are raw strings with no parsing here.
		 */
		private String Time;
		private String CurrentPosition;
		/**
		 * An int flag, not a boolean, so callers compare numbers, and an unset value reads 0.
		 */
		private int IsEnabled;
		private int UnitID;
		private int CommunityID;
		private int KindergartenID;
		private int DeviceID;
		private String DeviceNo;
		private String DeliveryAddress;
		private String DeliveryDate;
		/**
		 * Coordinates are Strings; using them as numbers needs parsing, for example
		 * Double.parseDouble, which throws on null or non-numeric text.
		 */
		private String LONG;
		private String LAT;
		private int MemberID;

		public int getUnitID() {
			return UnitID;
		}

		public void setUnitID(int unitID) {
			UnitID = unitID;
		}

		public int getISBNID() {
			return ISBNID;
		}

		public void setISBNID(int ISBNID) {
			this.ISBNID = ISBNID;
		}

		public int getKindergartenID() {
			return KindergartenID;
		}

		public void setKindergartenID(int kindergartenID) {
			KindergartenID = kindergartenID;
		}

		public int getCommunityID() {
			return CommunityID;
		}

		public void setCommunityID(int communityID) {
			CommunityID = communityID;
		}

		public int getDeviceID() {
			return DeviceID;
		}

		public void setDeviceID(int deviceID) {
			DeviceID = deviceID;
		}

		public String getDeviceNo() {
			return DeviceNo;
		}

		public void setDeviceNo(String deviceNo) {
			DeviceNo = deviceNo;
		}

		public String getDeliveryAddress() {
			return DeliveryAddress;
		}

		public void setDeliveryAddress(String deliveryAddress) {
			DeliveryAddress = deliveryAddress;
		}

		public String getDeliveryDate() {
			return DeliveryDate;
		}

		public void setDeliveryDate(String deliveryDate) {
			DeliveryDate = deliveryDate;
		}

		public String getLONG() {
			return LONG;
		}

		public void setLONG(String LONG) {
			this.LONG = LONG;
		}

		public String getLAT() {
			return LAT;
		}

		public void setLAT(String LAT) {
			this.LAT = LAT;
		}

		public int getMemberID() {
			return MemberID;
		}

		public void setMemberID(int memberID) {
			MemberID = memberID;
		}

		public String getBatchNo() {
			return BatchNo;
		}

		public void setBatchNo(String batchNo) {
			BatchNo = batchNo;
		}

		public String getCompanyName() {
			return CompanyName;
		}

		public void setCompanyName(String companyName) {
			CompanyName = companyName;
		}

		public String getInspector() {
			return Inspector;
		}

		public void setInspector(String inspector) {
			Inspector = inspector;
		}

		public int getStatus() {
			return Status;
		}

		public void setStatus(int status) {
			Status = status;
		}

		public String getRemark() {
			return Remark;
		}

		public void setRemark(String remark) {
			Remark = remark;
		}

		public String getCreateDate() {
			return CreateDate;
		}

		public void setCreateDate(String createDate) {
			CreateDate = createDate;
		}

		public String getCreator() {
			return Creator;
		}

		public void setCreator(String creator) {
			Creator = creator;
		}

		public String getQRCode() {
			return QRCode;
		}

		public void setQRCode(String QRCode) {
			this.QRCode = QRCode;
		}

		public String getTime() {
			return Time;
		}

		public void setTime(String time) {
			Time = time;
		}

		public String getCurrentPosition() {
			return CurrentPosition;
		}

		public void setCurrentPosition(String currentPosition) {
			CurrentPosition = currentPosition;
		}

		public int getIsEnabled() {
			return IsEnabled;
		}

		public void setIsEnabled(int isEnabled) {
			IsEnabled = isEnabled;
		}
	}
}
