/*
 * Carries one member book id and one boolean flag as a single mutable object. Both start at 0 and
 * false until their setters run, and there is no other logic.
 */
package cn.quatabex.myboker.bean;

public class MyStorageBookFragmentChangeEventBus {
    /**
     * This is a long, matching MemberBookID in the book rows, so those ids fit here without a
     * cast.
     */
    private long memberBookId;
    private boolean isStorageBookGetMoney;

    public long getMemberBookId() {
        return memberBookId;
    }

    public void setMemberBookId(long memberBookId) {
        this.memberBookId = memberBookId;
    }

    public boolean isStorageBookGetMoney() {
        return isStorageBookGetMoney;
    }

    public void setStorageBookGetMoney(boolean storageBookGetMoney) {
        isStorageBookGetMoney = storageBookGetMoney;
    }
}
