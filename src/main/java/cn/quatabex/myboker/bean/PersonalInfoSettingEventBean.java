/*
 * Carries a change from one profile setting page as an event. The sender sets only the field it
 * edited and leaves the other three null.
 */
package cn.quatabex.myboker.bean;

/**
 * Event from a profile setting page; only the field that was changed is set.
 */
public class PersonalInfoSettingEventBean {

    /**
     * Fields left unset stay null, so receivers must test each one before using it.
     */
    private String nickName;
    private String phoneNumber;
    private String placeName;
    private String sex;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Prints every field, nulls included; with only sex set to "M", the text reads
     * nickName='null', phoneNumber='null', placeName='null', sex='M'.
     */
    @Override
    public String toString() {
        return "PersonalInfoSettingEventBean{" +
                "nickName='" + nickName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", placeName='" + placeName + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }
}
