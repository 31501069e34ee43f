/*
 * Holds one item's display data as an ActivityDetailItem: an int icon value, a name, two boolean
 * flags, a list of ShareBookPictureBean entries, two text fields and a count. Every field is
 * public and also has a getter and setter that only read or write it.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

public class QuanziBean  implements ActivityDetailItem {

    /**
     * Because every field is public, code can change state without going through the setters, so
     * the setters are not the only way in.
     */
    public int friendIcon;
    public String friendName;
    public boolean isFriend;
    public boolean isAdded;
    public List<ShareBookPictureBean> friendBooker;
    public String upData;
    public String commendCoutent;
    public int agreeCount;

    public int getFriendIcon() {
        return friendIcon;
    }

    public void setFriendIcon(int friendIcon) {
        this.friendIcon = friendIcon;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    /**
     * The getters isFriend and isAdded share their names with the fields, while the setters drop
     * the is-prefix as setFriend and setAdded.
     */
    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public List<ShareBookPictureBean> getFriendBooker() {
        return friendBooker;
    }

    public void setFriendBooker(List<ShareBookPictureBean> friendBooker) {
        this.friendBooker = friendBooker;
    }

    public String getUpData() {
        return upData;
    }

    public void setUpData(String upData) {
        this.upData = upData;
    }

    public String getCommendCoutent() {
        return commendCoutent;
    }

    public void setCommendCoutent(String commendCoutent) {
        this.commendCoutent = commendCoutent;
    }

    public int getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(int agreeCount) {
        this.agreeCount = agreeCount;
    }
}
