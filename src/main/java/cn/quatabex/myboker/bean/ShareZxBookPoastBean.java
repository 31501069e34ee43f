/*
 * Bundles a member id, an address, longitude and latitude strings, and a list of ShareBookIdBean
 * entries into one object, with plain accessors and no checks.
 */
package cn.quatabex.myboker.bean;

import java.util.List;

public class ShareZxBookPoastBean {

	private int MemberID;
	private String Address;
	/**
	 * LONG and LAT are Strings, stored with no numeric parsing or range check.
	 */
	private String LONG;
	private String LAT;
	private List<ShareBookIdBean> BooksList;

	public int getMemberID() {
		return MemberID;
	}

	public void setMemberID(int memberID) {
		MemberID = memberID;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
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

	public List<ShareBookIdBean> getBooksList() {
		return BooksList;
	}

	/**
	 * Keeps the caller's list reference; null, empty and duplicate entries are stored as given.
	 */
	public void setBooksList(List<ShareBookIdBean> BooksList) {
		this.BooksList = BooksList;
	}
}
