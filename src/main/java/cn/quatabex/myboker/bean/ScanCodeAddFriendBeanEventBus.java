/*
 * Carries a friend id string and an int info type as one object, set and read through plain
 * accessors with no checks; friendId is null and friendInfoType is 0 until set.
 */
package cn.quatabex.myboker.bean;

public class ScanCodeAddFriendBeanEventBus {
    private String friendId;
    private int friendInfoType;

    public int getFriendInfoType() {
        return friendInfoType;
    }

    public void setFriendInfoType(int friendInfoType) {
        this.friendInfoType = friendInfoType;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }
}
