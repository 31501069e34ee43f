/*
 * Same fields and accessors as SearchBookLibraryBeanEventBus, in a distinct class, so an instance
 * of one is never an instance of the other. No logic or shared state links them, and defaults are
 * 0, null and false.
 */
package cn.quatabex.myboker.bean;

public class SearchBookNearBeanEventBus {

	private long isbnId;
	private boolean isVV;
	private String searchBookName;
	private boolean isNear;
	private boolean isJumpNear;

	public boolean isJumpNear() {
		return isJumpNear;
	}

	public void setJumpNear(boolean jumpNear) {
		isJumpNear = jumpNear;
	}

	public long getIsbnId() {
		return isbnId;
	}

	public void setIsbnId(long isbnId) {
		this.isbnId = isbnId;
	}

	public boolean isVV() {
		return isVV;
	}

	public void setVV(boolean VV) {
		isVV = VV;
	}

	public String getSearchBookName() {
		return searchBookName;
	}

	public void setSearchBookName(String searchBookName) {
		this.searchBookName = searchBookName;
	}

	public boolean isNear() {
		return isNear;
	}

	public void setNear(boolean near) {
		isNear = near;
	}
}
