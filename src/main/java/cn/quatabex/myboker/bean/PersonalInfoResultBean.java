/*
 * Wraps a single member record with status fields: msg, success and total sit beside one DataBean
 * rather than a list. DataBean is a flat set of profile, contact, count, login and binding fields,
 * each with its own get/set pair. No value is derived or validated; getters return what was
 * stored, or null, 0, 0.0 or false if nothing was. A record filled only in part therefore reads
 * defaults in its remaining fields, and callers cannot tell those defaults apart from real values.
 */
package cn.quatabex.myboker.bean;

public class PersonalInfoResultBean {

    /**
     * data is null until setData is called, so callers must check it before reading any nested
     * field, or a NullPointerException follows. total is a separate int and is not tied to data.
     */
    private DataBean data;
    private int total;
    private String msg;
    /**
     * success is not linked to msg or data; a false success can still come with a non-null data.
     */
    private boolean success;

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
     * Each boolean getter repeats the "is" prefix: isIsEnable, isIsEmailValid, isIsMobileValid and
     * isIsBlack.
     */
    public static class DataBean {

        /**
         * FileName, StrWhere, MobileCode, RealName and the other Object-typed fields return
         * whatever reference was stored, so callers must check with instanceof before casting.
         */
        private Object FileName;
        private String DefaultAddress;
        /**
         * InvitationCode (an Object) and InviteCode (an int) are separate fields, so reading one
         * never reflects a value set on the other.
         */
        private Object InvitationCode;
        private int LibraryID;
        private Object StrWhere;
        /**
         * PageIndex and PageSize sit on a single record, and no method here uses them.
         */
        private int PageIndex;
        private int PageSize;
        private double SaveFee;
        /**
         * StoreCount, BorrowCount, OrderCount, GetCount, RepayCount and NewsCount default to 0, so
         * an unset count reads the same as a real zero.
         */
        private int StoreCount;
        private int BorrowCount;
        private int OrderCount;
        private int GetCount;
        private int RepayCount;
        private int NewsCount;
        /**
         * Type, Sex, UserFrom, RoleID and PasswordLevel are plain ints with no named constants and
         * no range check; any value is kept as given.
         */
        private int Type;
        private int InviteCode;
        private Object MobileCode;
        private String City;
        private String Country;
        /**
         * Here QRCode is a String, while the row bean in NearBookCaseWindowBean types its QRCode
         * as Object, so copying between the two needs a conversion.
         */
        private String QRCode;
        private String Province;
        private int RoleID;
        private String HeadImgUrl;
        private Object RealName;
        /**
         * MemberID, LibraryMemberID and InvitorID are independent ids, and setting one leaves the
         * others alone.
         */
        private int MemberID;
        private String MemberCardNo;
        private String Mobile;
        private String Email;
        private String QQ;
        private String UserName;
        private String NickName;
        private int Sex;
        /**
         * Birthday and RegisterTime are Strings, while LastLoginTime, UpdateTime and BindDate are
         * Object. Date values arrive in two types, and none are parsed here.
         */
        private String Birthday;
        private String Telephone;
        private String Password;
        private int UserFrom;
        private String UserFromName;
        private String Certificates;
        private String CertificatesNo;
        /**
         * Deposit, Amount and SaveFee are stored separately; none of them is recomputed from the
         * others.
         */
        private double Deposit;
        private double Amount;
        /**
         * Points and CreditPoints are two distinct ints that are never summed or compared.
         */
        private int Points;
        private int MemberTypeID;
        private String MemberTypeName;
        /**
         * IsEnable and the other booleans default to false, so a record built without setIsEnable
         * reads as not enabled.
         */
        private boolean IsEnable;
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
        /**
         * BindCount (an int) and BindDate (an Object) change only through their own setters, never
         * through each other.
         */
        private int BindCount;
        private int InvitorID;
        private int CreditPoints;
        private boolean IsBlack;
        private int LibraryMemberID;
        /**
         * OpenID, QQID, WeiBoID and AliPayID are Strings that read null when unset; an empty
         * string would be a distinct stored value.
         */
        private String OpenID;

        public Object getFileName() {
            return FileName;
        }

        public void setFileName(Object FileName) {
            this.FileName = FileName;
        }

        public String getDefaultAddress() {
            return DefaultAddress;
        }

        public void setDefaultAddress(String DefaultAddress) {
            this.DefaultAddress = DefaultAddress;
        }

        public Object getInvitationCode() {
            return InvitationCode;
        }

        public void setInvitationCode(Object InvitationCode) {
            this.InvitationCode = InvitationCode;
        }

        public int getLibraryID() {
            return LibraryID;
        }

        public void setLibraryID(int LibraryID) {
            this.LibraryID = LibraryID;
        }

        public Object getStrWhere() {
            return StrWhere;
        }

        public void setStrWhere(Object StrWhere) {
            this.StrWhere = StrWhere;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public double getSaveFee() {
            return SaveFee;
        }

        public void setSaveFee(double SaveFee) {
            this.SaveFee = SaveFee;
        }

        public int getStoreCount() {
            return StoreCount;
        }

        public void setStoreCount(int StoreCount) {
            this.StoreCount = StoreCount;
        }

        public int getBorrowCount() {
            return BorrowCount;
        }

        public void setBorrowCount(int BorrowCount) {
            this.BorrowCount = BorrowCount;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public int getGetCount() {
            return GetCount;
        }

        public void setGetCount(int GetCount) {
            this.GetCount = GetCount;
        }

        public int getRepayCount() {
            return RepayCount;
        }

        public void setRepayCount(int RepayCount) {
            this.RepayCount = RepayCount;
        }

        public int getNewsCount() {
            return NewsCount;
        }

        public void setNewsCount(int NewsCount) {
            this.NewsCount = NewsCount;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getInviteCode() {
            return InviteCode;
        }

        public void setInviteCode(int InviteCode) {
            this.InviteCode = InviteCode;
        }

        public Object getMobileCode() {
            return MobileCode;
        }

        public void setMobileCode(Object MobileCode) {
            this.MobileCode = MobileCode;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCountry() {
            return Country;
        }

        public void setCountry(String Country) {
            this.Country = Country;
        }

        public String getQRCode() {
            return QRCode;
        }

        public void setQRCode(String QRCode) {
            this.QRCode = QRCode;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public int getRoleID() {
            return RoleID;
        }

        public void setRoleID(int RoleID) {
            this.RoleID = RoleID;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public Object getRealName() {
            return RealName;
        }

        public void setRealName(Object RealName) {
            this.RealName = RealName;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getMemberCardNo() {
            return MemberCardNo;
        }

        public void setMemberCardNo(String MemberCardNo) {
            this.MemberCardNo = MemberCardNo;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public int getUserFrom() {
            return UserFrom;
        }

        public void setUserFrom(int UserFrom) {
            this.UserFrom = UserFrom;
        }

        public String getUserFromName() {
            return UserFromName;
        }

        public void setUserFromName(String UserFromName) {
            this.UserFromName = UserFromName;
        }

        public String getCertificates() {
            return Certificates;
        }

        public void setCertificates(String Certificates) {
            this.Certificates = Certificates;
        }

        public String getCertificatesNo() {
            return CertificatesNo;
        }

        public void setCertificatesNo(String CertificatesNo) {
            this.CertificatesNo = CertificatesNo;
        }

        public double getDeposit() {
            return Deposit;
        }

        /**
         * The parameter has exactly the same name as the field, so "this." is needed. Without it
         * the parameter shadows the field, and the line would assign the parameter to itself.
         */
        public void setDeposit(double Deposit) {
            this.Deposit = Deposit;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public int getMemberTypeID() {
            return MemberTypeID;
        }

        public void setMemberTypeID(int MemberTypeID) {
            this.MemberTypeID = MemberTypeID;
        }

        public String getMemberTypeName() {
            return MemberTypeName;
        }

        public void setMemberTypeName(String MemberTypeName) {
            this.MemberTypeName = MemberTypeName;
        }

        public boolean isIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(boolean IsEnable) {
            this.IsEnable = IsEnable;
        }

        public Object getLastLoginTime() {
            return LastLoginTime;
        }

        public void setLastLoginTime(Object LastLoginTime) {
            this.LastLoginTime = LastLoginTime;
        }

        public String getLastLoginIP() {
            return LastLoginIP;
        }

        public void setLastLoginIP(String LastLoginIP) {
            this.LastLoginIP = LastLoginIP;
        }

        public String getQQID() {
            return QQID;
        }

        public void setQQID(String QQID) {
            this.QQID = QQID;
        }

        public String getWeiBoID() {
            return WeiBoID;
        }

        public void setWeiBoID(String WeiBoID) {
            this.WeiBoID = WeiBoID;
        }

        public String getAliPayID() {
            return AliPayID;
        }

        public void setAliPayID(String AliPayID) {
            this.AliPayID = AliPayID;
        }

        public boolean isIsEmailValid() {
            return IsEmailValid;
        }

        public void setIsEmailValid(boolean IsEmailValid) {
            this.IsEmailValid = IsEmailValid;
        }

        public boolean isIsMobileValid() {
            return IsMobileValid;
        }

        public void setIsMobileValid(boolean IsMobileValid) {
            this.IsMobileValid = IsMobileValid;
        }

        public int getPasswordLevel() {
            return PasswordLevel;
        }

        public void setPasswordLevel(int PasswordLevel) {
            this.PasswordLevel = PasswordLevel;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }

        public Object getBindDate() {
            return BindDate;
        }

        public void setBindDate(Object BindDate) {
            this.BindDate = BindDate;
        }

        public int getBindCount() {
            return BindCount;
        }

        public void setBindCount(int BindCount) {
            this.BindCount = BindCount;
        }

        public int getInvitorID() {
            return InvitorID;
        }

        public void setInvitorID(int InvitorID) {
            this.InvitorID = InvitorID;
        }

        public int getCreditPoints() {
            return CreditPoints;
        }

        public void setCreditPoints(int CreditPoints) {
            this.CreditPoints = CreditPoints;
        }

        public boolean isIsBlack() {
            return IsBlack;
        }

        public void setIsBlack(boolean IsBlack) {
            this.IsBlack = IsBlack;
        }

        public int getLibraryMemberID() {
            return LibraryMemberID;
        }

        public void setLibraryMemberID(int LibraryMemberID) {
            this.LibraryMemberID = LibraryMemberID;
        }

        public String getOpenID() {
            return OpenID;
        }

        public void setOpenID(String OpenID) {
            this.OpenID = OpenID;
        }
    }
}
