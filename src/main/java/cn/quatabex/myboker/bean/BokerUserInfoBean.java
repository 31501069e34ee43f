/*
 * Holds the signed-in user's profile as one flat object: identity, contact, location, school,
 * membership, balances, activity counts and binding flags. Every field has a plain getter and
 * setter with no checks, so any value passes through unchanged. Fields never set keep Java
 * defaults: null for strings, 0 for ints, 0.0 for doubles and false for booleans.
 */
package cn.quatabex.myboker.bean;

/**
 * The signed-in user as kept in the local personal_info_list table.
 */
public class BokerUserInfoBean {

    /**
     * The int key of the user. It is 0 until set, so 0 cannot be told apart from a missing id.
     */
    private int userId;
    /**
     * From here down to certificatesNo, every field is a String that stays null until set. Nothing
     * here trims, validates or formats them.
     */
    private String headImgUrl;
    private String nickName;
    private String userName;
    private String realName;
    private String mobile;
    private String telephone;
    private String wechatID;
    /**
     * The birthday is kept as text, not as a date type, so no parsing happens here.
     */
    private String birthday;
    private String accountName;
    private String province;
    private String city;
    private String place;
    private String defaultAddress;
    private String schoolName;
    private String classBokerName;
    private String studentName;
    /**
     * Because the field starts with a lowercase q followed by capitals, its accessors are spelled
     * getqRCode and setqRCode. Callers must use those exact names.
     */
    private String qRCode;
    private String memberTypeName;
    private String memberCardNo;
    private String certificatesNo;
    /**
     * An int id next to memberTypeName. Nothing here keeps the two consistent with each other.
     */
    private int memberTypeID;
    /**
     * This is an int, not a boolean, so its getter is getIsDeposit rather than an is-prefixed one.
     * Callers compare the number, which is 0 when unset.
     */
    private int isDeposit;
    /**
     * An int code with no values defined in this class. It is 0 when unset.
     */
    private int sex;
    private int points;
    /**
     * amount, saveFee, deposit and yield are independent doubles. Nothing here adds them up or
     * ties one to another, and each is 0.0 until set.
     */
    private double amount;
    private double saveFee;
    private double deposit;
    private double yield;
    /**
     * From creditPoints through orderCount, each field is a separate int counter that is 0 until
     * set. Nothing here increments them; they change only through their setters.
     */
    private int creditPoints;
    private int storeCount;
    private int borrowCount;
    private int getCount;
    private int repayCount;
    private int newsCount;
    private int orderCount;
    /**
     * These three flags use is-prefixed getters: isAuthenticate, isBindAliPayID and
     * isBindWechatID. Each is false until set.
     */
    private boolean authenticate;
    private boolean bindAliPayID;
    private boolean bindWechatID;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getWechatID() {
        return wechatID;
    }

    public void setWechatID(String wechatID) {
        this.wechatID = wechatID;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getClassBokerName() {
        return classBokerName;
    }

    public void setClassBokerName(String classBokerName) {
        this.classBokerName = classBokerName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getqRCode() {
        return qRCode;
    }

    public void setqRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getCertificatesNo() {
        return certificatesNo;
    }

    public void setCertificatesNo(String certificatesNo) {
        this.certificatesNo = certificatesNo;
    }

    public int getMemberTypeID() {
        return memberTypeID;
    }

    public void setMemberTypeID(int memberTypeID) {
        this.memberTypeID = memberTypeID;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(int isDeposit) {
        this.isDeposit = isDeposit;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getSaveFee() {
        return saveFee;
    }

    public void setSaveFee(double saveFee) {
        this.saveFee = saveFee;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getYield() {
        return yield;
    }

    public void setYield(double yield) {
        this.yield = yield;
    }

    public int getCreditPoints() {
        return creditPoints;
    }

    public void setCreditPoints(int creditPoints) {
        this.creditPoints = creditPoints;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public int getBorrowCount() {
        return borrowCount;
    }

    public void setBorrowCount(int borrowCount) {
        this.borrowCount = borrowCount;
    }

    public int getGetCount() {
        return getCount;
    }

    public void setGetCount(int getCount) {
        this.getCount = getCount;
    }

    public int getRepayCount() {
        return repayCount;
    }

    public void setRepayCount(int repayCount) {
        this.repayCount = repayCount;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public boolean isAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(boolean authenticate) {
        this.authenticate = authenticate;
    }

    public boolean isBindAliPayID() {
        return bindAliPayID;
    }

    public void setBindAliPayID(boolean bindAliPayID) {
        this.bindAliPayID = bindAliPayID;
    }

    public boolean isBindWechatID() {
        return bindWechatID;
    }

    public void setBindWechatID(boolean bindWechatID) {
        this.bindWechatID = bindWechatID;
    }
}
