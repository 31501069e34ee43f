/*
 * Holds the result of a phone login as plain data, with an envelope of message, success flag,
 * total and a single nested DataBean record of the member's account, profile and counters. Every
 * member is a private field with a getter and a setter that reads or assigns it directly, with no
 * checks, conversion or derived values. There is no shared state between instances and no required
 * call order: a freshly built instance has null strings and objects, zero numbers and false flags
 * until its setters are called.
 */
package cn.quatabex.myboker.bean;

/**
 * 手机登录的返回bean
 * */
public class PhoneLoginResultBean {
	/**
	 * Free text that goes with the result; nothing here ties its content to the success flag, so a
	 * caller must read both.
	 */
	private String msg;
	/**
	 * Nothing in this class makes success true only when data is set, so a caller reading data
	 * after a true success still has to handle null.
	 */
	private boolean success;
	/**
	 * One nested record, not a list; it stays null until setData is called with a value.
	 */
	private DataBean data;
	/**
	 * Primitive int, so an instance whose total was never set reads 0, the same as a set total of
	 * zero.
	 */
	private int total;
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
	public DataBean getData() {
		return data;
	}
	public void setData(DataBean data) {
		this.data = data;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
 
 
 
	
	/**
	 * Static nested class, so it can be built with no enclosing PhoneLoginResultBean, for example
	 * by a reflective no-argument constructor call. Field names start with a capital letter, while
	 * the accessor names give JavaBeans property names that start lowercase (getBuyCount gives
	 * buyCount), so code matching by field name and code matching by accessor name see different
	 * keys.
	 */
	public static class DataBean{
		/**
		 * These counters are ints with no range checks: negative values are kept as given, and an
		 * unset counter reads 0, the same as a real zero.
		 */
		private int BuyCount;
		private int BorrowingCount;
		private int SchoolID;
		private String StudentName;
		private String ClassName;
		private String SchoolName;
		/**
		 * extraString and place are the only fields here whose names start lowercase, so their
		 * field names and accessor-derived property names are the same, unlike the rest.
		 */
		private String extraString;
		private String AccountName;
		private String place;
		/**
		 * Declared as Object, so any value or null can be stored; callers must check the runtime
		 * type before casting, or a wrong cast throws ClassCastException.
		 */
		private Object FileName;
		private String DefaultAddress;
		private Object InvitationCode;
		private int LibraryID;
		private Object StrWhere;
		/**
		 * Plain ints with no bounds; nothing here stops zero or negative page values, so code
		 * using them for paging must check them first.
		 */
		private int PageIndex;
		private int PageSize;
		/**
		 * Boolean fields default to false, so an unset flag cannot be told apart from a false one.
		 */
		private boolean IsBindAliPayID;
		private boolean IsBindWechatID;
		private boolean IsAuthenticate;
		/**
		 * Yield, SaveFee, Deposit and Amount are binary doubles, so sums can be inexact (0.1 + 0.2
		 * gives 0.30000000000000004); compare with a tolerance or convert before exact arithmetic.
		 */
		private double Yield;
		/**
		 * An int, not a boolean, despite the Is prefix; getIsDeposit returns the number as stored,
		 * so callers compare values rather than test a flag.
		 */
		private int IsDeposit;
		private double SaveFee;
		private int StoreCount;
		private int BorrowCount;
		private int OrderCount;
		private int GetCount;
		private int RepayCount;
		private int NewsCount;
		private int Type;
		private int InviteCode;
		private Object MobileCode;
		private String City;
		private String Country;
		private String WechatID;
		private String QRCode;
		private String Province;
		private int RoleID;
		private String HeadImgUrl;
		private String RealName;
		private int MemberID;
		private String MemberCardNo;
		private String Mobile;
		private String Email;
		private String QQ;
		private String UserName;
		private String NickName;
		private int Sex;
		/**
		 * Dates and times in this record are kept as raw strings or Objects; no parsing or format
		 * check happens here, so callers must parse them and handle bad text.
		 */
		private String Birthday;
		private String Telephone;
		/**
		 * Stored and returned exactly as set, as one String reference, with no transformation in
		 * this class.
		 */
		private String Password;
		private int UserFrom;
		private String UserFromName;
		private String Certificates;
		private String CertificatesNo;
		private double Deposit;
		private double Amount;
		private int Points;
		private int MemberTypeID;
		private String MemberTypeName;
		private boolean IsEnable;
		/**
		 * LastLoginTime, UpdateTime and BindDate are Objects while RegisterTime is a String, so
		 * these time values need different handling by readers.
		 */
		private Object LastLoginTime;
		private String LastLoginIP;
		private String QQID;
		private String WeiBoID;
		private String AliPayID;
		private boolean IsEmailValid;
		private boolean IsMobileValid;
		private int PasswordLevel;
		private Object UpdateTime;
		private String RegisterTime;
		private Object BindDate;
		private int BindCount;
		private int InvitorID;
		private int CreditPoints;
		private boolean IsBlack;
		private int LibraryMemberID;
		private String OpenID;
		
		/**
		 * Getters return the field and setters assign the argument, with no validation, conversion
		 * or side effects; the accessors that follow all work the same way.
		 */
		public int getBuyCount() {
			return BuyCount;
		}
		public void setBuyCount(int buyCount) {
			BuyCount = buyCount;
		}
		public int getBorrowingCount() {
			return BorrowingCount;
		}
		public void setBorrowingCount(int borrowingCount) {
			BorrowingCount = borrowingCount;
		}
		public int getSchoolID() {
			return SchoolID;
		}
		public void setSchoolID(int schoolID) {
			SchoolID = schoolID;
		}
		public String getStudentName() {
			return StudentName;
		}
		public void setStudentName(String studentName) {
			StudentName = studentName;
		}
		public String getClassName() {
			return ClassName;
		}
		public void setClassName(String className) {
			ClassName = className;
		}
		public String getSchoolName() {
			return SchoolName;
		}
		public void setSchoolName(String schoolName) {
			SchoolName = schoolName;
		}
		public String getExtraString() {
			return extraString;
		}
		public void setExtraString(String extraString) {
			this.extraString = extraString;
		}
		public String getAccountName() {
			return AccountName;
		}
		public void setAccountName(String accountName) {
			AccountName = accountName;
		}
		public String getPlace() {
			return place;
		}
		public void setPlace(String place) {
			this.place = place;
		}
		public Object getFileName() {
			return FileName;
		}
		public void setFileName(Object fileName) {
			FileName = fileName;
		}
		public String getDefaultAddress() {
			return DefaultAddress;
		}
		public void setDefaultAddress(String defaultAddress) {
			DefaultAddress = defaultAddress;
		}
		public Object getInvitationCode() {
			return InvitationCode;
		}
		public void setInvitationCode(Object invitationCode) {
			InvitationCode = invitationCode;
		}
		public int getLibraryID() {
			return LibraryID;
		}
		public void setLibraryID(int libraryID) {
			LibraryID = libraryID;
		}
		public Object getStrWhere() {
			return StrWhere;
		}
		public void setStrWhere(Object strWhere) {
			StrWhere = strWhere;
		}
		public int getPageIndex() {
			return PageIndex;
		}
		public void setPageIndex(int pageIndex) {
			PageIndex = pageIndex;
		}
		public int getPageSize() {
			return PageSize;
		}
		public void setPageSize(int pageSize) {
			PageSize = pageSize;
		}
		/**
		 * The getter is named isIsBindAliPayID, so the JavaBeans property name is isBindAliPayID,
		 * unlike the field name IsBindAliPayID; the same doubled prefix appears on the other Is
		 * flags.
		 */
		public boolean isIsBindAliPayID() {
			return IsBindAliPayID;
		}
		public void setIsBindAliPayID(boolean isBindAliPayID) {
			IsBindAliPayID = isBindAliPayID;
		}
		public boolean isIsBindWechatID() {
			return IsBindWechatID;
		}
		public void setIsBindWechatID(boolean isBindWechatID) {
			IsBindWechatID = isBindWechatID;
		}
		public boolean isIsAuthenticate() {
			return IsAuthenticate;
		}
		public void setIsAuthenticate(boolean isAuthenticate) {
			IsAuthenticate = isAuthenticate;
		}
		public double getYield() {
			return Yield;
		}
		public void setYield(double yieldRate) {
			Yield = yieldRate;
		}
		/**
		 * Returns the raw int, so callers pick their own rule for what counts as set.
		 */
		public int getIsDeposit() {
			return IsDeposit;
		}
		public void setIsDeposit(int isDeposit) {
			IsDeposit = isDeposit;
		}
		public double getSaveFee() {
			return SaveFee;
		}
		public void setSaveFee(double saveFee) {
			SaveFee = saveFee;
		}
		public int getStoreCount() {
			return StoreCount;
		}
		public void setStoreCount(int storeCount) {
			StoreCount = storeCount;
		}
		public int getBorrowCount() {
			return BorrowCount;
		}
		public void setBorrowCount(int borrowCount) {
			BorrowCount = borrowCount;
		}
		public int getOrderCount() {
			return OrderCount;
		}
		public void setOrderCount(int orderCount) {
			OrderCount = orderCount;
		}
		/**
		 * The accessor is getGetCount because the field is named GetCount; the property name
		 * derived from it is getCount.
		 */
		public int getGetCount() {
			return GetCount;
		}
		public void setGetCount(int getCount) {
			GetCount = getCount;
		}
		public int getRepayCount() {
			return RepayCount;
		}
		public void setRepayCount(int repayCount) {
			RepayCount = repayCount;
		}
		public int getNewsCount() {
			return NewsCount;
		}
		public void setNewsCount(int newsCount) {
			NewsCount = newsCount;
		}
		public int getType() {
			return Type;
		}
		public void setType(int type) {
			Type = type;
		}
		public int getInviteCode() {
			return InviteCode;
		}
		public void setInviteCode(int inviteCode) {
			InviteCode = inviteCode;
		}
		public Object getMobileCode() {
			return MobileCode;
		}
		public void setMobileCode(Object mobileCode) {
			MobileCode = mobileCode;
		}
		public String getCity() {
			return City;
		}
		public void setCity(String city) {
			City = city;
		}
		public String getCountry() {
			return Country;
		}
		public void setCountry(String country) {
			Country = country;
		}
		public String getWechatID() {
			return WechatID;
		}
		public void setWechatID(String wechatID) {
			WechatID = wechatID;
		}
		public String getQRCode() {
			return QRCode;
		}
		public void setQRCode(String qrCode) {
			QRCode = qrCode;
		}
		public String getProvince() {
			return Province;
		}
		public void setProvince(String province) {
			Province = province;
		}
		public int getRoleID() {
			return RoleID;
		}
		public void setRoleID(int roleID) {
			RoleID = roleID;
		}
		public String getHeadImgUrl() {
			return HeadImgUrl;
		}
		public void setHeadImgUrl(String headImgUrl) {
			HeadImgUrl = headImgUrl;
		}
		public String getRealName() {
			return RealName;
		}
		public void setRealName(String realName) {
			RealName = realName;
		}
		public int getMemberID() {
			return MemberID;
		}
		public void setMemberID(int memberID) {
			MemberID = memberID;
		}
		public String getMemberCardNo() {
			return MemberCardNo;
		}
		public void setMemberCardNo(String memberCardNo) {
			MemberCardNo = memberCardNo;
		}
		public String getMobile() {
			return Mobile;
		}
		public void setMobile(String mobile) {
			Mobile = mobile;
		}
		public String getEmail() {
			return Email;
		}
		public void setEmail(String email) {
			Email = email;
		}
		public String getQQ() {
			return QQ;
		}
		public void setQQ(String qq) {
			QQ = qq;
		}
		public String getUserName() {
			return UserName;
		}
		public void setUserName(String userName) {
			UserName = userName;
		}
		public String getNickName() {
			return NickName;
		}
		public void setNickName(String nickName) {
			NickName = nickName;
		}
		public int getSex() {
			return Sex;
		}
		public void setSex(int sex) {
			Sex = sex;
		}
		public String getBirthday() {
			return Birthday;
		}
		public void setBirthday(String birthday) {
			Birthday = birthday;
		}
		public String getTelephone() {
			return Telephone;
		}
		public void setTelephone(String telephone) {
			Telephone = telephone;
		}
		public String getPassword() {
			return Password;
		}
		public void setPassword(String password) {
			Password = password;
		}
		public int getUserFrom() {
			return UserFrom;
		}
		public void setUserFrom(int userFrom) {
			UserFrom = userFrom;
		}
		public String getUserFromName() {
			return UserFromName;
		}
		public void setUserFromName(String userFromName) {
			UserFromName = userFromName;
		}
		public String getCertificates() {
			return Certificates;
		}
		public void setCertificates(String certificates) {
			Certificates = certificates;
		}
		public String getCertificatesNo() {
			return CertificatesNo;
		}
		public void setCertificatesNo(String certificatesNo) {
			CertificatesNo = certificatesNo;
		}
		public double getDeposit() {
			return Deposit;
		}
		public void setDeposit(double deposit) {
			Deposit = deposit;
		}
		public double getAmount() {
			return Amount;
		}
		public void setAmount(double amount) {
			Amount = amount;
		}
		public int getPoints() {
			return Points;
		}
		public void setPoints(int points) {
			Points = points;
		}
		public int getMemberTypeID() {
			return MemberTypeID;
		}
		public void setMemberTypeID(int memberTypeID) {
			MemberTypeID = memberTypeID;
		}
		public String getMemberTypeName() {
			return MemberTypeName;
		}
		public void setMemberTypeName(String memberTypeName) {
			MemberTypeName = memberTypeName;
		}
		/**
		 * Returns false both when the flag was set false and when it was never set.
		 */
		public boolean isIsEnable() {
			return IsEnable;
		}
		public void setIsEnable(boolean isEnable) {
			IsEnable = isEnable;
		}
		public Object getLastLoginTime() {
			return LastLoginTime;
		}
		public void setLastLoginTime(Object lastLoginTime) {
			LastLoginTime = lastLoginTime;
		}
		public String getLastLoginIP() {
			return LastLoginIP;
		}
		public void setLastLoginIP(String lastLoginIP) {
			LastLoginIP = lastLoginIP;
		}
		public String getQQID() {
			return QQID;
		}
		public void setQQID(String qqid) {
			QQID = qqid;
		}
		public String getWeiBoID() {
			return WeiBoID;
		}
		public void setWeiBoID(String weiBoID) {
			WeiBoID = weiBoID;
		}
		public String getAliPayID() {
			return AliPayID;
		}
		public void setAliPayID(String aliPayID) {
			AliPayID = aliPayID;
		}
		public boolean isIsEmailValid() {
			return IsEmailValid;
		}
		public void setIsEmailValid(boolean isEmailValid) {
			IsEmailValid = isEmailValid;
		}
		public boolean isIsMobileValid() {
			return IsMobileValid;
		}
		public void setIsMobileValid(boolean isMobileValid) {
			IsMobileValid = isMobileValid;
		}
		public int getPasswordLevel() {
			return PasswordLevel;
		}
		public void setPasswordLevel(int passwordLevel) {
			PasswordLevel = passwordLevel;
		}
		public Object getUpdateTime() {
			return UpdateTime;
		}
		public void setUpdateTime(Object updateTime) {
			UpdateTime = updateTime;
		}
		public String getRegisterTime() {
			return RegisterTime;
		}
		public void setRegisterTime(String registerTime) {
			RegisterTime = registerTime;
		}
		public Object getBindDate() {
			return BindDate;
		}
		public void setBindDate(Object bindDate) {
			BindDate = bindDate;
		}
		public int getBindCount() {
			return BindCount;
		}
		public void setBindCount(int bindCount) {
			BindCount = bindCount;
		}
		public int getInvitorID() {
			return InvitorID;
		}
		public void setInvitorID(int invitorID) {
			InvitorID = invitorID;
		}
		public int getCreditPoints() {
			return CreditPoints;
		}
		public void setCreditPoints(int creditPoints) {
			CreditPoints = creditPoints;
		}
		public boolean isIsBlack() {
			return IsBlack;
		}
		public void setIsBlack(boolean isBlack) {
			IsBlack = isBlack;
		}
		public int getLibraryMemberID() {
			return LibraryMemberID;
		}
		public void setLibraryMemberID(int libraryMemberID) {
			LibraryMemberID = libraryMemberID;
		}
		public String getOpenID() {
			return OpenID;
		}
		public void setOpenID(String openID) {
			OpenID = openID;
		}
		
		
	}
	
}
