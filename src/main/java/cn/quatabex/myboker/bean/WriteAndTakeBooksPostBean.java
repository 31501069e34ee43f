/*
 * Groups a device number, a member id and a list of WriteTakeBookInfoBean order entries behind
 * plain accessors.
 */
package cn.quatabex.myboker.bean;

import java.util.List;

public class WriteAndTakeBooksPostBean {

    private String DeviceNo;
    private int MemberID;
    private List<WriteTakeBookInfoBean> OrderList;

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String DeviceNo) {
        this.DeviceNo = DeviceNo;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int MemberID) {
        this.MemberID = MemberID;
    }

    public List<WriteTakeBookInfoBean> getOrderList() {
        return OrderList;
    }

    /**
     * Keeps the caller's list itself, not a copy; the field stays null until this is called.
     */
    public void setOrderList(List<WriteTakeBookInfoBean> OrderList) {
        this.OrderList = OrderList;
    }


}
