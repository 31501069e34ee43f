/*
 * Holds a search result: a success flag, a message, a total count and a list of DataBean records.
 * Each DataBean is a wide flat record of member data: numeric IDs and counters, boolean flags,
 * double amounts, several String fields and many fields typed only as Object. Every accessor
 * stores or returns its field exactly as given, with no validation, conversion or copying. Nothing
 * in the class links one field to another, so any consistency between them rests on whoever fills
 * the object. Unset fields keep Java defaults: 0, 0.0, false or null.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

/**
 * Like QuanZiResultBean, the outer class carries success, msg, total and data, but it has no id or
 * page index of its own.
 */
public class QuanZiSearchFriendResultBean {

    private boolean success;
    private String msg;
    private int total;
    /**
     * getData hands back this same list reference, so edits made through it show up here, and it
     * stays null until setData runs.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
     * Implements only ActivityDetailItem, not Serializable, unlike QuanZiResultBean.DataBean, so
     * it cannot be written with Java serialization as it stands. Each field is declared next to
     * its own accessors rather than grouped at the top.
     */
    public static class DataBean implements ActivityDetailItem {
		/**
		 * Also present on QuanZiResultBean.DataBean with the same int type, so the value copies
		 * across unchanged.
		 */
		private int RelationStatus;
		public int getRelationStatus() {
			return RelationStatus;
		}
		public void setRelationStatus(int relationStatus) {
			RelationStatus = relationStatus;
		}
		/**
		 * Typed as Object, so whatever value is set comes back unchanged as an Object, and callers
		 * must check its runtime type before casting; it is null until set. The same holds for
		 * each other Object field in this class.
		 */
		private Object ShareReadingList;

		public Object getShareReadingList() {
			return ShareReadingList;
		}

		public void setShareReadingList(Object shareReadingList) {
			ShareReadingList = shareReadingList;
		}

		private Object FileName;
		public Object getFileName() {
			return FileName;
		}
		public void setFileName(Object fileName) {
			FileName = fileName;
		}

		private Object DefaultAddress;

		public Object getDefaultAddress() {
			return DefaultAddress;
		}

		public void setDefaultAddress(Object defaultAddress) {
			DefaultAddress = defaultAddress;
		}

		private Object InvitationCode;

		public Object getInvitationCode() {
			return InvitationCode;
		}

		public void setInvitationCode(Object invitationCode) {
			InvitationCode = invitationCode;
		}

		/**
		 * Primitive int fields such as this default to 0 when never set, so a stored 0 cannot be
		 * told apart from a missing value.
		 */
		private int LibraryID;

		public int getLibraryID() {
			return LibraryID;
		}

		public void setLibraryID(int libraryID) {
			LibraryID = libraryID;
		}

		private Object StrWhere;

		public Object getStrWhere() {
			return StrWhere;
		}

		public void setStrWhere(Object strWhere) {
			StrWhere = strWhere;
		}

		/**
		 * PageIndex and PageSize sit on each record here rather than on the outer result, and
		 * nothing in this class relates them to total or to the list size.
		 */
		private int PageIndex;

		public int getPageIndex() {
			return PageIndex;
		}

		public void setPageIndex(int pageIndex) {
			PageIndex = pageIndex;
		}

		private int PageSize;

		public int getPageSize() {
			return PageSize;
		}

		public void setPageSize(int pageSize) {
			PageSize = pageSize;
		}

		/**
		 * The boolean accessors use the is-prefix on names that already begin with Is, giving
		 * isIsAuthenticate. Tools that find properties by accessor name therefore see a property
		 * called isAuthenticate, not IsAuthenticate.
		 */
		private boolean IsAuthenticate;

		public boolean isIsAuthenticate() {
			return IsAuthenticate;
		}

		public void setIsAuthenticate(boolean isAuthenticate) {
			IsAuthenticate = isAuthenticate;
		}

		private boolean IsBindAliPayID;

		public boolean isIsBindAliPayID() {
			return IsBindAliPayID;
		}

		public void setIsBindAliPayID(boolean isBindAliPayID) {
			IsBindAliPayID = isBindAliPayID;
		}

		private boolean IsBindWechatID;

		public boolean isIsBindWechatID() {
			return IsBindWechatID;
		}

		public void setIsBindWechatID(boolean isBindWechatID) {
			IsBindWechatID = isBindWechatID;
		}

		/**
		 * Yield, SaveFee, Deposit and Amount are doubles stored exactly as given, and any rounding
		 * for display is left to callers.
		 */
		private double Yield;

		public double getYield() {
			return Yield;
		}

		public void setYield(double yield) {
			Yield = yield;
		}

		/**
		 * IsDeposit is an int rather than a boolean like the other Is fields, so its accessor is
		 * getIsDeposit and it can hold values other than 0 and 1.
		 */
		private int IsDeposit;

		public int getIsDeposit() {
			return IsDeposit;
		}

		public void setIsDeposit(int isDeposit) {
			IsDeposit = isDeposit;
		}

		private double SaveFee;

		public double getSaveFee() {
			return SaveFee;
		}

		public void setSaveFee(double saveFee) {
			SaveFee = saveFee;
		}

		private int StoreCount;

		public int getStoreCount() {
			return StoreCount;
		}

		public void setStoreCount(int storeCount) {
			StoreCount = storeCount;
		}

		private int BorrowCount;

		public int getBorrowCount() {
			return BorrowCount;
		}

		public void setBorrowCount(int borrowCount) {
			BorrowCount = borrowCount;
		}

		private int OrderCount;

		public int getOrderCount() {
			return OrderCount;
		}

		public void setOrderCount(int orderCount) {
			OrderCount = orderCount;
		}

		private int GetCount;

		public int getGetCount() {
			return GetCount;
		}

		public void setGetCount(int getCount) {
			GetCount = getCount;
		}

		private int RepayCount;

		public int getRepayCount() {
			return RepayCount;
		}

		public void setRepayCount(int repayCount) {
			RepayCount = repayCount;
		}

		private int NewsCount;

		public int getNewsCount() {
			return NewsCount;
		}

		public void setNewsCount(int newsCount) {
			NewsCount = newsCount;
		}

		private int Type;

		public int getType() {
			return Type;
		}

		public void setType(int type) {
			Type = type;
		}

		/**
		 * InviteCode is an int, while InvitationCode above is an Object; the two are separate
		 * fields and nothing here keeps them in step.
		 */
		private int InviteCode;

		public int getInviteCode() {
			return InviteCode;
		}

		public void setInviteCode(int inviteCode) {
			InviteCode = inviteCode;
		}

		private Object MobileCode;

		public Object getMobileCode() {
			return MobileCode;
		}

		public void setMobileCode(Object mobileCode) {
			MobileCode = mobileCode;
		}

		private Object City;

		public Object getCity() {
			return City;
		}

		public void setCity(Object city) {
			City = city;
		}

		private Object Country;

		public Object getCountry() {
			return Country;
		}

		public void setCountry(Object country) {
			Country = country;
		}

		private Object WechatID;

		public Object getWechatID() {
			return WechatID;
		}

		public void setWechatID(Object wechatID) {
			WechatID = wechatID;
		}

		private Object QRCode;

		public Object getQRCode() {
			return QRCode;
		}

		public void setQRCode(Object QRCode) {
			this.QRCode = QRCode;
		}

		private Object Province;

		public Object getProvince() {
			return Province;
		}

		public void setProvince(Object province) {
			Province = province;
		}

		private int RoleID;

		public int getRoleID() {
			return RoleID;
		}

		public void setRoleID(int roleID) {
			RoleID = roleID;
		}

		/**
		 * HeadImgUrl, AccountName, Mobile, NickName and RegisterTime are the only String fields in
		 * this record; the other text-like fields are Object.
		 */
		private String HeadImgUrl;

		public String getHeadImgUrl() {
			return HeadImgUrl;
		}

		public void setHeadImgUrl(String headImgUrl) {
			HeadImgUrl = headImgUrl;
		}

		private Object RealName;

		public Object getRealName() {
			return RealName;
		}

		public void setRealName(Object realName) {
			RealName = realName;
		}

		private int MemberID;

		public int getMemberID() {
			return MemberID;
		}

		public void setMemberID(int memberID) {
			MemberID = memberID;
		}

		private String AccountName;

		public String getAccountName() {
			return AccountName;
		}

		public void setAccountName(String accountName) {
			AccountName = accountName;
		}

		private Object MemberCardNo;

		public Object getMemberCardNo() {
			return MemberCardNo;
		}

		public void setMemberCardNo(Object memberCardNo) {
			MemberCardNo = memberCardNo;
		}

		private String Mobile;

		public String getMobile() {
			return Mobile;
		}

		public void setMobile(String mobile) {
			Mobile = mobile;
		}

		private Object Email;

		public Object getEmail() {
			return Email;
		}

		public void setEmail(Object email) {
			Email = email;
		}

		private Object QQ;

		public Object getQQ() {
			return QQ;
		}

		public void setQQ(Object QQ) {
			this.QQ = QQ;
		}

		/**
		 * UserName is an Object here but a String in QuanZiResultBean.DataBean, so code that
		 * copies between the two must convert it.
		 */
		private Object UserName;

		public Object getUserName() {
			return UserName;
		}

		public void setUserName(Object userName) {
			UserName = userName;
		}

		private String NickName;

		public String getNickName() {
			return NickName;
		}

		public void setNickName(String nickName) {
			NickName = nickName;
		}

		private int Sex;

		public int getSex() {
			return Sex;
		}

		public void setSex(int sex) {
			Sex = sex;
		}

		private Object Birthday;

		public Object getBirthday() {
			return Birthday;
		}

		public void setBirthday(Object birthday) {
			Birthday = birthday;
		}

		private Object Telephone;

		public Object getTelephone() {
			return Telephone;
		}

		public void setTelephone(Object telephone) {
			Telephone = telephone;
		}

		private Object Password;

		public Object getPassword() {
			return Password;
		}

		public void setPassword(Object password) {
			Password = password;
		}

		private int UserFrom;

		public int getUserFrom() {
			return UserFrom;
		}

		public void setUserFrom(int userFrom) {
			UserFrom = userFrom;
		}

		private Object UserFromName;

		public Object getUserFromName() {
			return UserFromName;
		}

		public void setUserFromName(Object userFromName) {
			UserFromName = userFromName;
		}

		private Object Certificates;

		public Object getCertificates() {
			return Certificates;
		}

		public void setCertificates(Object certificates) {
			Certificates = certificates;
		}

		private Object CertificatesNo;

		public Object getCertificatesNo() {
			return CertificatesNo;
		}

		public void setCertificatesNo(Object certificatesNo) {
			CertificatesNo = certificatesNo;
		}

		private double Deposit;

		public double getDeposit() {
			return Deposit;
		}

		public void setDeposit(double deposit) {
			Deposit = deposit;
		}

		private double Amount;

		public double getAmount() {
			return Amount;
		}

		public void setAmount(double amount) {
			Amount = amount;
		}

		private int Points;

		public int getPoints() {
			return Points;
		}

		public void setPoints(int points) {
			Points = points;
		}

		private int MemberTypeID;

		public int getMemberTypeID() {
			return MemberTypeID;
		}

		public void setMemberTypeID(int memberTypeID) {
			MemberTypeID = memberTypeID;
		}

		private Object MemberTypeName;

		public Object getMemberTypeName() {
			return MemberTypeName;
		}

		public void setMemberTypeName(Object memberTypeName) {
			MemberTypeName = memberTypeName;
		}

		private boolean IsEnable;

		public boolean isIsEnable() {
			return IsEnable;
		}

		public void setIsEnable(boolean isEnable) {
			IsEnable = isEnable;
		}

		private Object LastLoginTime;

		public Object getLastLoginTime() {
			return LastLoginTime;
		}

		public void setLastLoginTime(Object lastLoginTime) {
			LastLoginTime = lastLoginTime;
		}

		private Object LastLoginIP;

		public Object getLastLoginIP() {
			return LastLoginIP;
		}

		public void setLastLoginIP(Object lastLoginIP) {
			LastLoginIP = lastLoginIP;
		}

		private Object QQID;

		public Object getQQID() {
			return QQID;
		}

		public void setQQID(Object QQID) {
			this.QQID = QQID;
		}

		private Object WeiBoID;

		public Object getWeiBoID() {
			return WeiBoID;
		}

		public void setWeiBoID(Object weiBoID) {
			WeiBoID = weiBoID;
		}

		private Object AliPayID;

		public Object getAliPayID() {
			return AliPayID;
		}

		public void setAliPayID(Object aliPayID) {
			AliPayID = aliPayID;
		}

		private boolean IsEmailValid;

		public boolean isIsEmailValid() {
			return IsEmailValid;
		}

		public void setIsEmailValid(boolean isEmailValid) {
			IsEmailValid = isEmailValid;
		}

		private boolean IsMobileValid;

		public boolean isIsMobileValid() {
			return IsMobileValid;
		}

		public void setIsMobileValid(boolean isMobileValid) {
			IsMobileValid = isMobileValid;
		}

		private int PasswordLevel;

		public int getPasswordLevel() {
			return PasswordLevel;
		}

		public void setPasswordLevel(int passwordLevel) {
			PasswordLevel = passwordLevel;
		}

		private Object UpdateTime;

		public Object getUpdateTime() {
			return UpdateTime;
		}

		public void setUpdateTime(Object updateTime) {
			UpdateTime = updateTime;
		}

		private String RegisterTime;

		public String getRegisterTime() {
			return RegisterTime;
		}

		public void setRegisterTime(String registerTime) {
			RegisterTime = registerTime;
		}

		/**
		 * Date-like values arrive either as a String (RegisterTime) or as an Object (BindDate,
		 * UpdateTime, LastLoginTime, Birthday), and none of them is parsed or checked here.
		 */
		private Object BindDate;

		public Object getBindDate() {
			return BindDate;
		}

		public void setBindDate(Object bindDate) {
			BindDate = bindDate;
		}

		private int BindCount;

		public int getBindCount() {
			return BindCount;
		}

		public void setBindCount(int bindCount) {
			BindCount = bindCount;
		}

		private int InvitorID;

		public int getInvitorID() {
			return InvitorID;
		}

		public void setInvitorID(int invitorID) {
			InvitorID = invitorID;
		}

		private int CreditPoints;

		public int getCreditPoints() {
			return CreditPoints;
		}

		public void setCreditPoints(int creditPoints) {
			CreditPoints = creditPoints;
		}

		private boolean IsBlack;

		public boolean isIsBlack() {
			return IsBlack;
		}

		public void setIsBlack(boolean isBlack) {
			IsBlack = isBlack;
		}

		/**
		 * LibraryMemberID, LibraryID and MemberID are independent ints with no check tying them
		 * together.
		 */
		private int LibraryMemberID;

		public int getLibraryMemberID() {
			return LibraryMemberID;
		}

		public void setLibraryMemberID(int libraryMemberID) {
			LibraryMemberID = libraryMemberID;
		}

		private Object OpenID;

		public Object getOpenID() {
			return OpenID;
		}

		public void setOpenID(Object openID) {
			OpenID = openID;
		}
    }
}
