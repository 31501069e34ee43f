/*
 * Wraps a single long MemberBookID behind a getter and setter; until set, it reads 0.
 */
package cn.quatabex.myboker.bean;

public class MemberBookIdBean {

    private long MemberBookID;


    public long getMemberBookID() {
        return MemberBookID;
    }

    public void setMemberBookID(long MemberBookID) {
        this.MemberBookID = MemberBookID;
    }

}
