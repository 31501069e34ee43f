/*
 * Nests plain mutable objects three levels deep. The top-level envelope holds msg, success, total
 * and one DataBean member record. That record holds a list of ShareReadingListBean posts, and each
 * post holds a list of ShareReadingImageListBean images. Callers read downward through the
 * getters: envelope to data, data to posts, posts to images. No method computes, validates or
 * converts anything. Every field keeps its Java default (null, 0, 0.0 or false) until its setter
 * runs, so readers must expect a null data, a null list or a null string at any level.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.AdapterItem;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope for one record: success and msg describe the outcome and data carries the record. total
 * is a separate int that nothing here ties to data or to any list size. success and msg are
 * independent, so a true success with a non-empty msg is stored as given.
 */
public class ScanCodeAddFriendResultBean {

	private String msg;
	private boolean success;
	/**
	 * Null until setData runs; getData returns this same DataBean reference, so changes made
	 * through it are seen by every holder of the envelope.
	 */
	private DataBean data;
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
	 * Static nested, so a DataBean can be created and used without an enclosing envelope instance
	 * and keeps no reference to one. Every field is private and reached only through the
	 * getter/setter pairs below, which do not follow the field declaration order.
	 */
	public static class DataBean {

		/**
		 * MemberID, LibraryMemberID, RoleID, LibraryID and InvitorID are separate int ids with no
		 * cross-check between them; each is 0 until set.
		 */
		private int MemberID;
		private String OpenID;
		private String WechatID;
		private String QRCode;
		private int LibraryMemberID;
		private int RoleID;
		private String HeadImgUrl;
		private String RealName;
		private String MemberCardNo;
		private String Mobile;
		private String Email;
		private String QQ;
		private String UserName;
		private String NickName;
		/**
		 * Sex is an int code with no allowed range; any int, including 0 and negatives, is stored
		 * as given.
		 */
		private int Sex;
		private String City;
		/**
		 * Country, LastLoginTime, UpdateTime, BindDate, MobileCode, StrWhere, FileName and
		 * InvitationCode are declared as Object, so their getters return an untyped value that
		 * callers must test with instanceof before casting. The date-like Birthday and
		 * RegisterTime are Strings instead.
		 */
		private Object Country;
		private String Province;
		private String DefaultAddress;
		private String Birthday;
		private String Telephone;
		private String Password;
		private int UserFrom;
		private String UserFromName;
		private String Certificates;
		private String CertificatesNo;
		/**
		 * Deposit, Amount, SaveFee and Yield are doubles, so a decimal amount such as 0.1 is held
		 * as a binary approximation; rounding for display happens wherever the value is formatted.
		 */
		private double Deposit;
		private double Amount;
		private int Points;
		private int MemberTypeID;
		private String MemberTypeName;
		/**
		 * Boolean fields named IsX get accessors named isIsX and setIsX, keeping the Is prefix
		 * from the field; renaming a field means renaming both methods by hand.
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
		 * BindCount, CreditPoints, Points and the other counters (StoreCount, BorrowCount,
		 * OrderCount, GetCount, RepayCount, NewsCount) are ints with no lower bound, so negative
		 * values pass through unchanged.
		 */
		private int BindCount;
		private int InvitorID;
		private int CreditPoints;
		private boolean IsBlack;
		private double SaveFee;
		private double Yield;
		/**
		 * IsDeposit is an int, not a boolean like the other Is fields, so its accessors are
		 * getIsDeposit/setIsDeposit and any int value is accepted.
		 */
		private int IsDeposit;
		private int StoreCount;
		private int BorrowCount;
		private int OrderCount;
		private int GetCount;
		private int RepayCount;
		private int NewsCount;
		private int Type;
		/**
		 * InviteCode (int) and InvitationCode (Object) are separate fields with separate
		 * accessors; setting one leaves the other untouched.
		 */
		private int InviteCode;
		private Object MobileCode;
		private int LibraryID;
		private Object StrWhere;
		/**
		 * PageSize and PageIndex are plain ints with no range check; zero and negative values are
		 * stored as given.
		 */
		private int PageSize;
		private int PageIndex;
		private boolean IsBindWechatID;
		private boolean IsBindAliPayID;
		private boolean IsAuthenticate;
		/**
		 * Null until setShareReadingList runs; an empty list and a null list are both possible and
		 * are kept distinct.
		 */
		private List<ShareReadingListBean> ShareReadingList;
		private String AccountName;
		private Object FileName;
		private Object InvitationCode;
		/**
		 * Each ShareReadingListBean has its own RelationStatus, NickName, HeadImgUrl and MemberID.
		 * Those copies are independent of the ones here, and nothing keeps them in step.
		 */
		private int RelationStatus;

		public String getAccountName() {
			return AccountName;
		}

		public void setAccountName(String accountName) {
			// Most setters name their parameter like the field but with a lowercase first letter,
			// which is why a bare assignment reaches the field here.
			AccountName = accountName;
		}

		public int getRelationStatus() {
			return RelationStatus;
		}

		public void setRelationStatus(int relationStatus) {
			RelationStatus = relationStatus;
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

		public void setYield(double yield) {
			Yield = yield;
		}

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

		public Object getCountry() {
			return Country;
		}

		public void setCountry(Object country) {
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

		/**
		 * The parameter has exactly the field's name, so this. is required; without it the
		 * assignment would write the parameter to itself and the field would stay unchanged.
		 */
		public void setQRCode(String QRCode) {
			this.QRCode = QRCode;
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

		/**
		 * Same shadowing as setQRCode: only this. makes the assignment reach the field.
		 */
		public void setQQ(String QQ) {
			this.QQ = QQ;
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

		/**
		 * Parameter shadows the field, so this. is what stores the value.
		 */
		public void setQQID(String QQID) {
			this.QQID = QQID;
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

		/**
		 * Returns the stored list itself, not a copy, so adding or removing posts through the
		 * result changes this record.
		 */
		public List<ShareReadingListBean> getShareReadingList() {
			return ShareReadingList;
		}

		/**
		 * Keeps the caller's list reference; later changes to that list show through
		 * getShareReadingList.
		 */
		public void setShareReadingList(List<ShareReadingListBean> ShareReadingList) {
			this.ShareReadingList = ShareReadingList;
		}

		/**
		 * One post in the member record's list. It is static nested, so it needs no DataBean or
		 * envelope instance. It is Serializable while DataBean and the envelope are not, so a
		 * single post can be serialized on its own. Serializing its image list also needs the List
		 * implementation assigned to be serializable.
		 */
		public static class ShareReadingListBean implements ActivityDetailItem, Serializable {

			private int ShareReadingRecordID;
			private int ISBNID;
			private int MemberID;
			private String NickName;
			private String HeadImgUrl;
			private int RelationStatus;
			private String ShareContent;
			/**
			 * Images is an untyped Object kept apart from ShareReadingImageList; the two are never
			 * synchronized, so either, both or neither may be set.
			 */
			private Object Images;
			private int ViewCount;
			private int CommnetCount;
			/**
			 * CreateDate and PubDate are kept as Strings with no parsing or format check, so
			 * comparing or sorting posts by date is up to the caller.
			 */
			private String CreateDate;
			private String PubDate;
			/**
			 * Null until set; the getter and setter pass the list reference through unchanged,
			 * without copying.
			 */
			private List<ShareReadingImageListBean> ShareReadingImageList;

			public String getNickName() {
				return NickName;
			}

			public void setNickName(String nickName) {
				NickName = nickName;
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

			public int getShareReadingRecordID() {
				return ShareReadingRecordID;
			}

			public void setShareReadingRecordID(int shareReadingRecordID) {
				ShareReadingRecordID = shareReadingRecordID;
			}

			public int getISBNID() {
				return ISBNID;
			}

			/**
			 * Here and in setShareContent, setImages and setShareReadingImageList the parameter
			 * shadows the field, so this. is what makes the assignment land. The other setters
			 * work without it only because their parameter names differ in case.
			 */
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

			public void setShareContent(String ShareContent) {
				this.ShareContent = ShareContent;
			}

			public Object getImages() {
				return Images;
			}

			public void setImages(Object Images) {
				this.Images = Images;
			}

			/**
			 * ViewCount and CommnetCount are plain ints with no range check.
			 */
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

			public List<ShareReadingImageListBean> getShareReadingImageList() {
				return ShareReadingImageList;
			}

			public void setShareReadingImageList(List<ShareReadingImageListBean> ShareReadingImageList) {
				this.ShareReadingImageList = ShareReadingImageList;
			}

			/**
			 * One image of a post; it also inherits whatever AdapterItem declares. Its
			 * ShareReadingRecordID is a separate value from the enclosing post's, and nothing
			 * links or checks the two.
			 */
			public static class ShareReadingImageListBean extends AdapterItem implements Serializable {

				private int ImageID;
				private int ShareReadingRecordID;
				private String ImageUrl;
				/**
				 * Sort is only stored; the bean never reorders ShareReadingImageList by it, so any
				 * ordering must be done by whoever reads the list.
				 */
				private int Sort;
				private String Creator;
				private String CreateDate;

				public int getImageID() {
					return ImageID;
				}

				/**
				 * Every setter in this class names its parameter exactly like its field, so each
				 * relies on this. to assign the field.
				 */
				public void setImageID(int ImageID) {
					this.ImageID = ImageID;
				}

				public int getShareReadingRecordID() {
					return ShareReadingRecordID;
				}

				public void setShareReadingRecordID(int ShareReadingRecordID) {
					this.ShareReadingRecordID = ShareReadingRecordID;
				}

				public String getImageUrl() {
					return ImageUrl;
				}

				public void setImageUrl(String ImageUrl) {
					this.ImageUrl = ImageUrl;
				}

				public int getSort() {
					return Sort;
				}

				public void setSort(int Sort) {
					this.Sort = Sort;
				}

				public String getCreator() {
					return Creator;
				}

				public void setCreator(String Creator) {
					this.Creator = Creator;
				}

				public String getCreateDate() {
					return CreateDate;
				}

				public void setCreateDate(String CreateDate) {
					this.CreateDate = CreateDate;
				}
			}
		}
	}
}
