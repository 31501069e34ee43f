/*
 * Groups a member ID with a member book ID and an order ID. The member ID is an int while the
 * other two are longs, all three are 0 until set, and the class is not Serializable.
 */
package cn.quatabex.myboker.bean;

public class ReturnBookDetailPostBean {

    private int MemberID;
    private long MemberBookID;
    private long OrderID;

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public long getMemberBookID() {
        return MemberBookID;
    }

    public void setMemberBookID(long memberBookID) {
        MemberBookID = memberBookID;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }
}
