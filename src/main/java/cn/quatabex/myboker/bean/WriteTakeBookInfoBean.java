/*
 * Wraps one long order id, which stays 0 until setOrderID is called.
 */
package cn.quatabex.myboker.bean;

public class WriteTakeBookInfoBean {
    private long OrderID;

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long OrderID) {
        this.OrderID = OrderID;
    }
}
