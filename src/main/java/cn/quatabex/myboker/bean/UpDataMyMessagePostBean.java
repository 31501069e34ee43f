/*
 * Pairs an int member id with a long MEMNewsID through plain accessors; both default to zero until
 * set.
 */
package cn.quatabex.myboker.bean;

public class UpDataMyMessagePostBean {

    private int MemberID;
    private long MEMNewsID;


    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public long getMEMNewsID() {
        return MEMNewsID;
    }

    public void setMEMNewsID(long MEMNewsID) {
        this.MEMNewsID = MEMNewsID;
    }
}
