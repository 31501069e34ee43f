/*
 * An event payload carrying a third-party account between screens: its openId, nickname, avatar
 * URL and a flag that tells WeChat from QQ. All four values pass through plain setters and
 * getters. toString renders them on one line.
 */
package cn.quatabex.myboker.bean;

/**
 * Event with the third-party account to bind; wxLogin tells WeChat from QQ.
 */
public class BindOtherLoginTypeBeanEventBus {

    private String openId;
    /**
     * This is false when never set, so an event built without calling setWxLogin carries false.
     */
    private boolean wxLogin;
    private String iconUrl;
    private String nickName;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isWxLogin() {
        return wxLogin;
    }

    public void setWxLogin(boolean wxLogin) {
        this.wxLogin = wxLogin;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the boolean is not. A null field prints
        // as the text null inside the quotes, for example openId='null'.
        return "BindOtherLoginTypeBeanEventBus{" +
                "openId='" + openId + '\'' +
                ", wxLogin=" + wxLogin +
                ", iconUrl='" + iconUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
