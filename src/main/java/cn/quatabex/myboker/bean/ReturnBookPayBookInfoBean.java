/*
 * Serializable pair of long IDs that stay 0 until set. With no serialVersionUID declared, changing
 * its fields changes the derived version and stops older serialized copies from being read.
 */
package cn.quatabex.myboker.bean;

import java.io.Serializable;

public class ReturnBookPayBookInfoBean implements Serializable {

    private long MemberBookID;
    private long OrderID;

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
