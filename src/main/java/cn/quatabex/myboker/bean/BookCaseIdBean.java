package cn.quatabex.myboker.bean;

/**
 * Sticky event with the scanned bookcase id for the take/return tabs.
 */
public class BookCaseIdBean {

    private String bookCaseId;

    public String getBookCaseId() {
        return bookCaseId;
    }

    public void setBookCaseId(String bookCaseId) {
        this.bookCaseId = bookCaseId;
    }
}
