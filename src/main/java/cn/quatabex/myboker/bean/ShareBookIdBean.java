/*
 * Pairs a long ISBNID with a String LibCode. The accessors getId and setId read and write ISBNID
 * even though their names do not say so.
 */
package cn.quatabex.myboker.bean;

public class ShareBookIdBean {

	private long ISBNID;
	private String LibCode;

	public String getLibCode() {
		return LibCode;
	}

	public void setLibCode(String libCode) {
		LibCode = libCode;
	}

	public long getId() {
		return ISBNID;
	}

	public void setId(long id) {
		this.ISBNID = id;
	}

	/**
	 * Prints both fields; a null LibCode appears as 'null' inside the quotes.
	 */
	@Override
	public String toString() {
		return "ShareBookIdBean{" +
				"ISBNID=" + ISBNID +
				", LibCode='" + LibCode + '\'' +
				'}';
	}
}
