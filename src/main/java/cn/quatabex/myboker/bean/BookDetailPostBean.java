/*
 * Holds two identifiers, an int MemberID and a long MemberBookID, with plain getters and setters,
 * no validation, and both starting at zero.
 */
package cn.quatabex.myboker.bean;

public class BookDetailPostBean{

    private int MemberID;
    private long MemberBookID;

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int MemberID) {
        this.MemberID = MemberID;
    }

    public long getMemberBookID() {
        return MemberBookID;
    }

    public void setMemberBookID(long MemberBookID) {
        this.MemberBookID = MemberBookID;
    }
}
