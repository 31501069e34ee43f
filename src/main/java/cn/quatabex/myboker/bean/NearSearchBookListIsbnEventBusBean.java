/*
 * Mutable pair of a book name and a long ISBN id. The name is null and the id is 0 until set, and
 * an int ISBNID widens into the id without loss.
 */
package cn.quatabex.myboker.bean;

public class NearSearchBookListIsbnEventBusBean {

    private long isbnId;

    private String bookName;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public long getIsbnId() {
        return isbnId;
    }

    public void setIsbnId(long isbnId) {
        this.isbnId = isbnId;
    }
}
