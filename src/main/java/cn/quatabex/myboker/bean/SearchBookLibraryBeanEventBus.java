/*
 * Mutable carrier of one book search request: an ISBN id, a book name and the flags isVV, isNear
 * and isJumpNear. Each is read and written through a getter/setter pair with no validation, and
 * they start at 0, null and false.
 */
package cn.quatabex.myboker.bean;

public class SearchBookLibraryBeanEventBus {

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
